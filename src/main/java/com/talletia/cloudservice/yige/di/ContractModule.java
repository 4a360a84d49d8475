/*
 * A Dagger module that exposes ApplyOssSignTask as the ObservableFactory qualified
 * "contractRepository". That qualified binding then feeds a new UseCaseImpl, together with the
 * thread executor and post-execution thread, under the "contractUseCase" qualifier.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.ApplyOssSignTask;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;

@Module
public class ContractModule {
    @Inject
    public ContractModule() {
    }

    /**
     * Creates a new UseCaseImpl on every call. The third parameter's qualifier must equal the one
     * on provideRepository below, or the graph cannot find the repository.
     */
    @Provides
    @Named("contractUseCase")
    UseCase provideUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("contractRepository") ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    @Provides
    @Named("contractRepository")
    ObservableFactory provideRepository(ApplyOssSignTask applyOssSignTask) {
        return applyOssSignTask;
    }
}
