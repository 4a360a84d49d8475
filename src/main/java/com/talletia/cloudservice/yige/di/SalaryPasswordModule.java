/*
 * Declares two parallel use-case bindings. SalaryInfoRequest is exposed as the ObservableFactory
 * named "getSalaryPasswordRepository" and SaveAccountRequest as the one named
 * "setSalaryPasswordRepository", and each named factory is wrapped with the executors in a new
 * UseCaseImpl under the matching use-case name. The names keep the two ObservableFactory bindings
 * and the two UseCase bindings apart, since each pair shares one type.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.SalaryInfoRequest;
import com.talletia.cloudservice.yige.data.remote.SaveAccountRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class SalaryPasswordModule {
    /**
     * The parameter's name must match provideGetSalaryPasswordRepository's qualifier; swapping it
     * for the set name would point this use case at SaveAccountRequest.
     */
    @Provides
    @Named("getSalaryPasswordUseCase")
    UseCase provideGetSalaryPasswordUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                            @Named("getSalaryPasswordRepository") ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }

    @Provides
    @Named("getSalaryPasswordRepository")
    ObservableFactory provideGetSalaryPasswordRepository(SalaryInfoRequest salaryInfoRequest) {
        return salaryInfoRequest;
    }

    @Provides
    @Named("setSalaryPasswordRepository")
    ObservableFactory provideSetSalaryPasswordRepository(SaveAccountRequest saveAccountRequest) {
        return saveAccountRequest;
    }

    /**
     * Each provision builds a separate UseCaseImpl, so the get and set use cases never share an
     * instance.
     */
    @Provides
    @Named("setSalaryPasswordUseCase")
    UseCase provideSetSalaryPasswordUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                            @Named("setSalaryPasswordRepository") ObservableFactory observableFactory) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, observableFactory);
    }
}
