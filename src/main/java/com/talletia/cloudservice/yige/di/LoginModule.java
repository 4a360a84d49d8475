/*
 * A Dagger module that defines two independent repository and use case pairs, each linked through
 * @Named qualifiers. CompanyUserLoader is exposed as "loginRepository" and wrapped in a new
 * UseCaseImpl published as "loginUseCase". OkFlagApplyTask is exposed as "createCompanyRepository"
 * and wrapped as "createCompanyUseCase". Both use cases take the same ThreadExecutor and
 * PostExecutionThread types, so only the repository qualifier tells them apart.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.CompanyUserLoader;
import com.talletia.cloudservice.yige.data.remote.OkFlagApplyTask;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class LoginModule {

    /**
     * The qualifier on requestTask must match provideLoginRepository's. Pointing it at
     * "createCompanyRepository" would still compile and would silently wire the wrong task.
     */
    @Provides
    @Named("loginUseCase")
    UseCase provideLoginUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("loginRepository") ObservableFactory requestTask) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, requestTask);
    }

    @Provides
    @Named("loginRepository")
    ObservableFactory provideLoginRepository(CompanyUserLoader loginTask) {
        return loginTask;
    }

    /**
     * Like the login use case, this builds a new UseCaseImpl per call. Its repository comes only
     * from the "createCompanyRepository" binding.
     */
    @Provides
    @Named("createCompanyUseCase")
    UseCase provideCreateCompanyUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("createCompanyRepository") ObservableFactory requestTask) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, requestTask);
    }

    @Provides
    @Named("createCompanyRepository")
    ObservableFactory provideCreateCompanyRepository(OkFlagApplyTask okFlagApplyTask) {
        return okFlagApplyTask;
    }
}
