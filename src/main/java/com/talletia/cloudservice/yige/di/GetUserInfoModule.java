/*
 * Wires the "GetUserInfo" UseCase: a PersonLoader is exposed as the ObservableFactory named
 * "GetDepartmentListRepository", and a new UseCaseImpl is built from the thread executor, the
 * post-execution thread and that repository. The qualifier on the use-case parameter must stay
 * equal to the one on the repository method for Dagger to resolve it.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.PersonLoader;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * 查阅部门信息
 */

@Module
public class GetUserInfoModule {

    @Provides
    @Named("GetUserInfo")
    UseCase provideGetUserInfoUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         @Named("GetDepartmentListRepository") ObservableFactory getDepartmentListRepository) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, getDepartmentListRepository);
    }

    @Provides
    @Named("GetDepartmentListRepository")
    ObservableFactory provideGetDepartmentListRepository(PersonLoader personLoader) {
        return personLoader;
    }
}
