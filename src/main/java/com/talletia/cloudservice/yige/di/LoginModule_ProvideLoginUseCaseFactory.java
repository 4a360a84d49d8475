/*
 * Supplies the "loginUseCase" UseCase. It takes a ThreadExecutor, a PostExecutionThread and a
 * repository from three providers and passes them to LoginModule.provideLoginUseCase, which builds
 * a new UseCaseImpl each get(). Because the repository provider is just
 * Provider<ObservableFactory>, the code calling create chooses the repository. It must supply the
 * "loginRepository" one, since the create-company repository has the identical type.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginUseCaseFactory implements Factory<UseCase> {
    private final LoginModule module;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ObservableFactory> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * Providers arrive in the order thread executor, post-execution thread, repository, which is
     * the order create also uses, and differs from the fields. The asserts are active only under
     * enabled assertions.
     */
    public LoginModule_ProvideLoginUseCaseFactory(LoginModule loginModule, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ObservableFactory> repositoryProvider) {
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
        return new LoginModule_ProvideLoginUseCaseFactory(loginModule, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public UseCase get() {
        // Arguments are resolved left to right, executor first and repository last. A new
        // UseCaseImpl comes back on every call.
        UseCase provideLoginUseCase = this.module.provideLoginUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.repositoryProvider.get());
        if (provideLoginUseCase != null) {
            return provideLoginUseCase;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
