/*
 * Provides the overtime-apply bindings under string names. OvertimeTypeRequest is exposed as the
 * ObservableFactory named "getOvertimeApplyInfoRepository". A UseCase named
 * "getOvertimeApplyUseCase" is built from the thread executor, the post-execution thread and that
 * named repository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.OvertimeTypeRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;

@Module
public class OvertimeApplyModule {
    @Inject
    public OvertimeApplyModule() {
    }

    @Named("getOvertimeApplyUseCase")
    @Provides
    UseCase provideOvertimeApplyUseCase(ThreadExecutor executor, PostExecutionThread thread, @Named("getOvertimeApplyInfoRepository") ObservableFactory repository) {
        return new UseCaseImpl(executor, thread, repository);
    }

    @Named("getOvertimeApplyInfoRepository")
    @Provides
    ObservableFactory provideOvertimeApplyRepository(OvertimeTypeRequest repository) {
        return repository;
    }
}
