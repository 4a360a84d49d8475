/*
 * Binds the revoke flow. A StatusUpdateRequest is exposed as the ObservableFactory named
 * revokeRepository, and provideRevokeUseCase combines that repository with the executor and
 * post-execution thread in a new UseCaseImpl named revokeUseCase. The @Named strings on both
 * methods must stay identical for the link to hold.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.StatusUpdateRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class RevokeModule {
    @Provides
    @Named("revokeUseCase")
    UseCase provideRevokeUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 @Named("revokeRepository")ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor,postExecutionThread,observableFactory);
    }

    @Provides
    @Named("revokeRepository")
    ObservableFactory provideRevokeRepository(StatusUpdateRequest statusUpdateRequest) {
        return statusUpdateRequest;
    }
}
