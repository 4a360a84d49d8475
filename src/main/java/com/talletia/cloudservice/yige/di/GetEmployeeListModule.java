/*
 * Wires the "GetEmployeeListUseCase" UseCase: an EmployeeSearchTask is exposed as the
 * ObservableFactory named "GetEmployeeListRepository", and that repository, together with the
 * thread executor and post-execution thread, is wrapped in a new UseCaseImpl. Renaming either
 * qualifier without the other leaves the repository parameter unresolved.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.EmployeeSearchTask;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * 获取员工列表
 */

@Module
public class GetEmployeeListModule {

    /**
     * Unscoped, so every injection point receives its own UseCaseImpl.
     */
    @Provides
    @Named("GetEmployeeListUseCase")
    UseCase provideGetEmployeeListUseCase(ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread,
                                           @Named("GetEmployeeListRepository") ObservableFactory getEmployeeListRepository) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, getEmployeeListRepository);
    }

    @Provides
    @Named("GetEmployeeListRepository")
    ObservableFactory provideGetEmployeeListRepository(EmployeeSearchTask taskList) {
        return taskList;
    }
}
