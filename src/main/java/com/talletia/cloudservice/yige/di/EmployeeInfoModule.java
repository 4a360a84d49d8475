/*
 * Declares two independent pairs of bindings: an EmployeeSyncTask exposed as the ObservableFactory
 * named "getEmployeeInfoRepository" feeding the "getEmployeeInfoUseCase" UseCase, and an OkRequest
 * exposed as "inviteRepository" feeding "inviteUseCase". Each UseCase is a new UseCaseImpl built
 * from the thread executor, the post-execution thread and its matching named repository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.EmployeeSyncTask;
import com.talletia.cloudservice.yige.data.remote.OkRequest;
import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class EmployeeInfoModule {
    @Provides
    @Named("getEmployeeInfoUseCase")
    UseCase provideGetEmployeeInfoUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          @Named("getEmployeeInfoRepository") ObservableFactory getEmployeeInfoRepository) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, getEmployeeInfoRepository);
    }

    @Provides
    @Named("getEmployeeInfoRepository")
    ObservableFactory provideGetEmployeeInfoRepository(EmployeeSyncTask getEmployeeInfo) {
        return getEmployeeInfo;
    }

    @Provides
    @Named("inviteRepository")
    ObservableFactory provideInviteRepository(OkRequest invite) {
        return invite;
    }

    @Provides
    @Named("inviteUseCase")
    UseCase provideInviteUseCase(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           @Named("inviteRepository") ObservableFactory inviteRepository) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, inviteRepository);
    }
}
