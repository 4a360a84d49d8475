/*
 * Binds an ActorListLoader as the ObservableFactory named getApplyActorRepository, then wraps it
 * together with the thread executor and post-execution thread in a UseCaseImpl, exposed as the
 * UseCase named getApplyActorUseCase.
 */
package com.talletia.cloudservice.yige.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ApplyActorModule {

    @Provides
    @Named("getApplyActorRepository")
    com.talletia.cloudservice.yige.observable.ObservableFactory provideApplyActorRepository(
            com.talletia.cloudservice.yige.data.remote.ActorListLoader loader) {
        return loader;
    }

    @Provides
    @Named("getApplyActorUseCase")
    com.talletia.cloudservice.yige.domain.interactor.UseCase provideApplyActorUseCase(
            com.talletia.cloudservice.yige.domain.executor.ThreadExecutor threadExecutor,
            com.talletia.cloudservice.yige.domain.executor.PostExecutionThread postExecutionThread,
            @Named("getApplyActorRepository") com.talletia.cloudservice.yige.observable.ObservableFactory repository) {
        // The repository parameter's @Named qualifier makes Dagger pass in the loader bound above,
        // and a new UseCaseImpl is built on each call.
        return new com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl(
                threadExecutor, postExecutionThread, repository);
    }

}
