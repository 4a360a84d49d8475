/*
 * Produces the transaction UseCase. Each get() reads a ThreadExecutor, a PostExecutionThread and
 * an ObservableFactory from three providers and passes them in that order to
 * TransactionModule.provideUseCase, which constructs a new UseCaseImpl. Because the module uses
 * new, two get() calls return two distinct use cases even when the providers share their values.
 * The use case reads from whatever ObservableFactory repositoryProvider yields, such as the
 * TransactionLoader when it comes from TransactionRepositoryFactory.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class TransactionUseCaseFactory implements Factory<UseCase> {
    private final TransactionModule module;
    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
    private final javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider;
    /**
     * Typed only as ObservableFactory, so this class does not check which implementation arrives.
     */
    private final javax.inject.Provider<ObservableFactory> repositoryProvider;

    public TransactionUseCaseFactory(TransactionModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
        // Checked only with assertions enabled.
        assert module != null;
        this.module = module;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<UseCase> create(TransactionModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
        return new TransactionUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public UseCase get() {
        UseCase result = module.provideUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
