/*
 * Declares two chains, each binding a request object as a named ObservableFactory and wrapping it
 * in a UseCaseImpl with the thread executor and post-execution thread: UserArrayRequest feeds
 * getGroupMemberUseCase, and OkFlagRequest feeds quitGroupUseCase. Both chains use the same
 * repository and use case types, so only the @Named qualifiers route each use case to its own
 * request.
 */
package com.talletia.cloudservice.yige.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class GroupMemberModule {

    @Provides
    @Named("getGroupMemberRepository")
    com.talletia.cloudservice.yige.observable.ObservableFactory provideGroupMemberRepository(
            com.talletia.cloudservice.yige.data.remote.UserArrayRequest loader) {
        return loader;
    }

    /**
     * The repository parameter's qualifier has to name getGroupMemberRepository exactly for Dagger
     * to match it to the UserArrayRequest bound above.
     */
    @Provides
    @Named("getGroupMemberUseCase")
    com.talletia.cloudservice.yige.domain.interactor.UseCase provideGroupMemberUseCase(
            com.talletia.cloudservice.yige.domain.executor.ThreadExecutor threadExecutor,
            com.talletia.cloudservice.yige.domain.executor.PostExecutionThread postExecutionThread,
            @Named("getGroupMemberRepository") com.talletia.cloudservice.yige.observable.ObservableFactory repository) {
        return new com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl(
                threadExecutor, postExecutionThread, repository);
    }


    @Provides
    @Named("quitGroupRepository")
    com.talletia.cloudservice.yige.observable.ObservableFactory provideQuitGroupRepository(
            com.talletia.cloudservice.yige.data.remote.OkFlagRequest loader) {
        return loader;
    }

    /**
     * Mirrors the member-list use case, but its repository is the OkFlagRequest bound as
     * quitGroupRepository.
     */
    @Provides
    @Named("quitGroupUseCase")
    com.talletia.cloudservice.yige.domain.interactor.UseCase provideQuitGroupUseCase(
            com.talletia.cloudservice.yige.domain.executor.ThreadExecutor threadExecutor,
            com.talletia.cloudservice.yige.domain.executor.PostExecutionThread postExecutionThread,
            @Named("quitGroupRepository") com.talletia.cloudservice.yige.observable.ObservableFactory repository) {
        return new com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl(
                threadExecutor, postExecutionThread, repository);
    }
}
