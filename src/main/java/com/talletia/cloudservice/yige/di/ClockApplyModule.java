/*
 * Dagger module for clock applications. It exposes ClockApplyRepositoryImpl as an
 * ObservableFactory named clockApplyRepository. It then wraps that same qualified binding,
 * together with the thread executor and post-execution thread, in a UseCaseImpl named
 * clockApplyUseCase. No constructor is declared, so the implicit public no-argument one is used.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ClockApplyRepositoryImpl;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * A module to wrap the request module and UseCase class
 */
@Module
public class ClockApplyModule {
    @Provides
    @Named("clockApplyUseCase")
    UseCase provideClockApplyUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     @Named("clockApplyRepository") ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    @Provides
    @Named("clockApplyRepository")
    ObservableFactory provideClockApplyRepository(ClockApplyRepositoryImpl clockApplyRepository) {
        // This only widens the type: the object returned is the injected ClockApplyRepositoryImpl
        // itself, with nothing wrapped around it.
        return clockApplyRepository;
    }

}
