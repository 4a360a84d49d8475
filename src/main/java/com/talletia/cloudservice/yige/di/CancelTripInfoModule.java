/*
 * Binds the cancel-trip-info use case. ApprovalRequest is exposed as the ObservableFactory named
 * "cancelTripInfoRepository", and that named factory is combined with the two executors into a new
 * UseCaseImpl named "cancelTripInfoUseCase".
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.ApprovalRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;

@Module
public class CancelTripInfoModule {
    @Inject
    public CancelTripInfoModule() {
    }

    @Provides
    @Named("cancelTripInfoUseCase")
    UseCase provideCancelTripInfoUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                         @Named("cancelTripInfoRepository") ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    @Provides
    @Named("cancelTripInfoRepository")
    ObservableFactory provideCancelTripInfoRepository(ApprovalRequest approvalRequest) {
        return approvalRequest;
    }
}
