/*
 * Dagger module whose repository binding exposes ApplyOssSignRequest as an ObservableFactory named
 * commonApplyRepository. The use case method consumes that qualified binding along with the two
 * thread objects and returns a UseCaseImpl. That UseCaseImpl is bound under the name
 * submitCommonApplyRepository, so consumers must use that exact qualifier to receive it.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ApplyOssSignRequest;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * A module to wrap the request module and UseCase class
 */
@Module
public class CommonApplyModule {

    @Inject
    public CommonApplyModule() {
    }

    /**
     *
     * @param threadExecutor 工作线程
     * @param postExecutionThread  主线程
     * @param observableFactory  数据操作逻辑
     * @return UseCase
     */
    @Provides
    @Named("submitCommonApplyRepository")
    UseCase provideSubmitCommonApplyUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     @Named("commonApplyRepository") ObservableFactory observableFactory) {
        // Nothing is stored on the module, so each call yields a separate UseCaseImpl built from
        // the arguments passed in.
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    @Provides
    @Named("commonApplyRepository")
    ObservableFactory provideCommonApplyRepository(ApplyOssSignRequest signRequest) {
        // The sign request is returned unchanged and simply viewed as an ObservableFactory.
        return signRequest;
    }

}
