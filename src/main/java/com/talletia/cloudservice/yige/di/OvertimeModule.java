/*
 * Binds OvertimeSignRequest as the ObservableFactory named "overtimeRepository". It also builds
 * the UseCase named "overtimeUseCase" from the thread executor, the post-execution thread and that
 * repository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.OvertimeSignRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class OvertimeModule {

    @Named("overtimeUseCase")
    @Provides
    UseCase provideOvertimeUseCase(ThreadExecutor executor, PostExecutionThread thread, @Named("overtimeRepository") ObservableFactory repository) {
        return new UseCaseImpl(executor, thread, repository);
    }

    @Named("overtimeRepository")
    @Provides
    ObservableFactory provideOvertimeRepository(OvertimeSignRequest repository) {
        return repository;
    }
}
