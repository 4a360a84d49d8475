/*
 * Binds ApplyBusinessSignRequest as the named transferRepository. It also wraps that repository,
 * with the shared executor and post-execution thread, in a UseCaseImpl exposed as transferUseCase.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.ApplyBusinessSignRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;

@Module
public class TransferModule {
    @Inject
    public TransferModule() {
    }

    /**
     * The transferRepository qualifier on the parameter must match the name on
     * provideTransferRepository, or the two are no longer paired.
     */
    @Provides
    @Named("transferUseCase")
    UseCase provideTransferUseCase(ThreadExecutor executor,
                                   PostExecutionThread thread,
                                   @Named("transferRepository") ObservableFactory repo) {
        return new UseCaseImpl(executor, thread, repo);
    }

    /**
     * Returns the request itself, so the repository and the request are one object.
     */
    @Provides
    @Named("transferRepository")
    ObservableFactory provideTransferRepository(ApplyBusinessSignRequest request) {
        return request;
    }


}
