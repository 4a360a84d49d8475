/*
 * Adds two repository bindings and two use-case bindings on top of GetEmployeeListModule, each
 * told apart by a @Named qualifier. OkResultRequest serves as the add-to-group repository and
 * CancelRequest as the remove-from-group repository. Each use-case method asks for the repository
 * with the matching name and wraps it, together with the executors, in a new UseCaseImpl.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.CancelRequest;
import com.talletia.cloudservice.yige.data.remote.OkResultRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class GroupModule extends GetEmployeeListModule {

    @Provides
    @Named("addToGroupRepository")
    ObservableFactory provideAddToGroupRepository(OkResultRequest impl) {
        return impl;
    }

    @Provides
    @Named("removeFromGroupRepository")
    ObservableFactory provideRemoveFromGroupRepository(CancelRequest impl) {
        return impl;
    }

    /**
     * The qualifier on the repository parameter must equal the name on
     * provideAddToGroupRepository. With a different name, the use case would be wired to a
     * different ObservableFactory, or to none at all.
     */
    @Provides
    @Named("addToGroupUseCase")
    UseCase provideAddToGroupUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     @Named("addToGroupRepository") ObservableFactory
                                             repository) {
        // This method has no scope annotation, so every request for this binding builds a separate
        // UseCaseImpl.
        return new UseCaseImpl(threadExecutor, postExecutionThread, repository);
    }

    @Provides
    @Named("removeFromGroupUseCase")
    UseCase provideRemoveFromGroupUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          @Named("removeFromGroupRepository")
                                                  ObservableFactory repository) {
        // Same construction as the add-to-group use case; only the repository behind it differs.
        return new UseCaseImpl(threadExecutor, postExecutionThread, repository);
    }
}
