/*
 * Exposes TransactionLoader as the unqualified ObservableFactory and builds the unqualified
 * UseCase as a new UseCaseImpl over the executors and that ObservableFactory.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.TransactionLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class TransactionModule {
    /**
     * The ObservableFactory parameter has no qualifier, so it resolves to whichever unqualified
     * ObservableFactory the component binds, which is provideTransactionRepository's when this
     * module supplies it.
     */
    @Provides
    UseCase provideUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    @Provides
    ObservableFactory provideTransactionRepository(TransactionLoader transactionLoader) {
        return transactionLoader;
    }
}
