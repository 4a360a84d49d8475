/*
 * Produces the cancel-trip UseCase. On each get() it reads a ThreadExecutor, a PostExecutionThread
 * and an ObservableFactory from its three providers and passes them to
 * CancelTripModule.provideCancelTripUseCase, which constructs a new UseCaseImpl from them. Because
 * that module method uses new, two get() calls give two distinct use cases even if the providers
 * share instances. The use case reads from OssSignRequest when repositoryProvider carries the
 * "cancelTripApplyRepository" binding.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class CancelTripUseCaseFactory implements Factory<UseCase> {
    private final CancelTripModule module;
    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
    private final javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider;
    /**
     * Holds whichever ObservableFactory provider create received; the name qualifier is applied by
     * the wiring, not by this type.
     */
    private final javax.inject.Provider<ObservableFactory> repositoryProvider;

    public CancelTripUseCaseFactory(CancelTripModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
        // These null checks depend on assertions being enabled.
        assert module != null;
        this.module = module;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<UseCase> create(CancelTripModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
        return new CancelTripUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public UseCase get() {
        UseCase result = module.provideCancelTripUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
