/*
 * A Dagger module that joins a named repository to a named use case. ApprovalDetailRequest is
 * exposed as the ObservableFactory qualified "contractApplyInfoRepository", and that qualified
 * binding is fed into a new UseCaseImpl published under "contractApplyInfoUseCase".
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.ApprovalDetailRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;

@Module
public class ApplyInfoModule {
    @Inject
    public ApplyInfoModule() {
    }

    @Provides
    @Named("contractApplyInfoUseCase")
    UseCase provideNamedUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("contractApplyInfoRepository") ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    @Provides
    @Named("contractApplyInfoRepository")
    ObservableFactory provideNamedRepository(ApprovalDetailRequest detailTask) {
        return detailTask;
    }
}
