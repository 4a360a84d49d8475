/*
 * Provides a selectCompanyRepository binding that exposes the injected CompanyUserLoader as an
 * ObservableFactory. It also provides a selectCompanyUseCase binding that wraps that repository in
 * a new UseCaseImpl, together with the thread executor and post-execution thread.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.domain.interactor.UseCaseImpl;
import com.talletia.cloudservice.yige.data.remote.CompanyUserLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class SelectCompanyModule {

    @Provides
    @Named("selectCompanyRepository")
    ObservableFactory provideSelectCompanyRepository(CompanyUserLoader impl) {
        return impl;
    }

    /**
     * The parameter's qualifier must equal the name on provideSelectCompanyRepository, or the use
     * case would not receive the CompanyUserLoader. With no scope annotation, each request builds
     * a new UseCaseImpl.
     */
    @Provides
    @Named("selectCompanyUseCase")
    UseCase provideSelectCompanyUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        @Named("selectCompanyRepository") ObservableFactory
                                                repository) {
        return new UseCaseImpl(threadExecutor, postExecutionThread, repository);
    }
}
