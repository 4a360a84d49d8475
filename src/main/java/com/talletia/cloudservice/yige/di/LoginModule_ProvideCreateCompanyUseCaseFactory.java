package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces the "createCompanyUseCase" binding; every get() makes a fresh UseCaseImpl over the
 * company-creation repository.
 */
public final class LoginModule_ProvideCreateCompanyUseCaseFactory implements Factory<UseCase> {
    private final LoginModule module;
    private final Provider<PostExecutionThread> provider2;
    private final Provider<ObservableFactory> provider3;
    /**
     * provider is the ThreadExecutor, provider2 the PostExecutionThread and provider3 the
     * "createCompanyRepository" factory; get() relies on this mapping.
     */
    private final Provider<ThreadExecutor> provider;

    public LoginModule_ProvideCreateCompanyUseCaseFactory(LoginModule loginModule, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ObservableFactory> repositoryProvider) {
        assert loginModule != null;
        this.module = loginModule;
        assert threadExecutorProvider != null;
        this.provider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.provider2 = postExecutionThreadProvider;
        assert repositoryProvider != null;
        this.provider3 = repositoryProvider;
    }

    public static Factory<UseCase> create(LoginModule loginModule, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ObservableFactory> repositoryProvider) {
        return new LoginModule_ProvideCreateCompanyUseCaseFactory(loginModule, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public UseCase get() {
        // Argument order must match provideCreateCompanyUseCase: executor, post-execution thread,
        // repository.
        UseCase provideCreateCompanyUseCase = this.module.provideCreateCompanyUseCase(this.provider.get(), this.provider2.get(), this.provider3.get());
        if (provideCreateCompanyUseCase != null) {
            return provideCreateCompanyUseCase;
        }
        // Thrown only if provideCreateCompanyUseCase returns null, which its non-@Nullable
        // declaration forbids.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
