/*
 * Supplies the "contractUseCase" UseCase. It draws a ThreadExecutor, a PostExecutionThread and a
 * repository from three providers and hands them to ContractModule.provideUseCase, which
 * constructs a new UseCaseImpl on every get(). The repository provider is a plain
 * Provider<ObservableFactory> with no qualifier attached. The code calling create must supply the
 * one bound to "contractRepository" to match the module's declared dependency.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractModule_ProvideUseCaseFactory implements Factory<UseCase> {
    private final ContractModule module;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ObservableFactory> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * create forwards parameters in the order thread executor, post-execution thread, repository,
     * which differs from the field declaration order. The two executor providers cannot be swapped
     * without a type error, but any ObservableFactory provider fits the last slot. The asserts
     * apply only with assertions enabled.
     */
    public ContractModule_ProvideUseCaseFactory(ContractModule contractModule, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ObservableFactory> repositoryProvider) {
        assert contractModule != null;
        this.module = contractModule;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<UseCase> create(ContractModule contractModule, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ObservableFactory> repositoryProvider) {
        return new ContractModule_ProvideUseCaseFactory(contractModule, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public UseCase get() {
        // Arguments are evaluated left to right, so the executor provider is queried first and the
        // repository provider last. A fresh UseCaseImpl results each time.
        UseCase provideUseCase = this.module.provideUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.repositoryProvider.get());
        if (provideUseCase != null) {
            return provideUseCase;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
