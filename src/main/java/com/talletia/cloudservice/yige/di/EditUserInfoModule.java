/*
 * Wires the "EditUserInfo" UseCase: a ProfileFlagTask is exposed as the ObservableFactory named
 * "EditDepartmentRepository", and that repository, with the thread executor and post-execution
 * thread, goes into a new UseCaseImpl. The @Named qualifiers on both ends must match, or Dagger
 * cannot resolve the repository parameter.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ProfileFlagTask;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * 编辑部门信息
 */

@Module
public class EditUserInfoModule {

    /**
     * No scope is declared, so each injection builds a separate UseCaseImpl.
     */
    @Provides
    @Named("EditUserInfo")
    UseCase provideEditUserInfoUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       @Named("EditDepartmentRepository") ObservableFactory getEmployeeInfoRepository) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, getEmployeeInfoRepository);
    }

    @Provides
    @Named("EditDepartmentRepository")
    ObservableFactory provideEditDepartmentRepository(ProfileFlagTask editDepartment) {
        return editDepartment;
    }
}
