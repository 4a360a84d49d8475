/*
 * Supplies the "createCompanyUseCase" UseCase. It collects a ThreadExecutor, a PostExecutionThread
 * and a repository from three providers and passes them to
 * LoginModule.provideCreateCompanyUseCase, which creates a new UseCaseImpl on every get(). The
 * repository provider carries no qualifier in its type. Whoever calls create must pass the
 * provider for "createCompanyRepository" and not the login one, since both have the same Java type
 * and a mix-up would not be caught.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvideCreateCompanyUseCaseFactory implements Factory<UseCase> {
    private final LoginModule module;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ObservableFactory> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * The constructor takes the thread executor, post-execution thread and repository providers in
     * that order, and create keeps that order, which differs from the field order. The asserts
     * check for null only with assertions enabled.
     */
    public LoginModule_ProvideCreateCompanyUseCaseFactory(LoginModule loginModule, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ObservableFactory> repositoryProvider) {
        assert loginModule != null;
        this.module = loginModule;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<UseCase> create(LoginModule loginModule, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ObservableFactory> repositoryProvider) {
        return new LoginModule_ProvideCreateCompanyUseCaseFactory(loginModule, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public UseCase get() {
        // Left-to-right evaluation asks the thread executor provider first, then the
        // post-execution thread provider, then the repository provider. The result is a new
        // UseCaseImpl each time.
        UseCase provideCreateCompanyUseCase = this.module.provideCreateCompanyUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.repositoryProvider.get());
        if (provideCreateCompanyUseCase != null) {
            return provideCreateCompanyUseCase;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
