/*
 * Dagger module for the home index data path: a HomeRequest is exposed as the ObservableFactory
 * named homeIndexRepository, and the homeIndexUseCase binding wraps that factory and the two
 * thread types in a new UseCaseImpl.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.HomeRequest;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class HomeIndexModule {
    @Provides
    @Named("homeIndexUseCase")
    UseCase provideHomeIndexUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread
            , @Named("homeIndexRepository") ObservableFactory obsFac) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, obsFac);
    }

    @Provides
    @Named("homeIndexRepository")
    ObservableFactory provideHomeIndexRepository(HomeRequest homeRequest) {
        return homeRequest;
    }
}
