/*
 * Binds TransferReasonRequest as the named transferApplyInfoRepository. It also wraps that
 * repository, with the shared executor and post-execution thread, in a UseCaseImpl exposed as
 * transferApplyUseCase.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.TransferReasonRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;

@Module
public class TransferApplyModule {
    /**
     * The public no-argument constructor does no setup, since the module has no fields to fill.
     */
    @Inject
    public TransferApplyModule() {
    }

    /**
     * The repository parameter carries the transferApplyInfoRepository qualifier, which links it
     * to the provider method below.
     */
    @Provides
    @Named("transferApplyUseCase")
    UseCase provideTransferApplyUseCase(ThreadExecutor executor,
                                        PostExecutionThread thread,
                                        @Named("transferApplyInfoRepository") ObservableFactory repo) {
        return new UseCaseImpl(executor, thread, repo);
    }

    @Provides
    @Named("transferApplyInfoRepository")
    ObservableFactory provideTransferApplyInfoRepository(TransferReasonRequest request) {
        return request;
    }

}
