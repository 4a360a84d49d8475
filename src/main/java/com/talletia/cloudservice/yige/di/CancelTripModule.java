/*
 * Binds the cancel-trip use case. OssSignRequest is exposed as the ObservableFactory named
 * "cancelTripApplyRepository", and that named factory plus the two executors go into a new
 * UseCaseImpl named "cancelTripUseCase".
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.OssSignRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class CancelTripModule {
    @Provides
    @Named("cancelTripUseCase")
    UseCase provideCancelTripUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                     @Named("cancelTripApplyRepository") ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    @Provides
    @Named("cancelTripApplyRepository")
    ObservableFactory provideCancelTripApplyRepository(OssSignRequest ossSignRequest) {
        return ossSignRequest;
    }
}
