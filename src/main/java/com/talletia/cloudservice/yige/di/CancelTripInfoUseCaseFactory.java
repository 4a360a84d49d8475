/*
 * Builds the cancel-trip-info UseCase by pulling a ThreadExecutor, a PostExecutionThread and an
 * ObservableFactory from three providers. It hands them, in that order, to
 * CancelTripInfoModule.provideCancelTripInfoUseCase, which wraps them in a new UseCaseImpl. The
 * providers are read on every get(), and the module uses new, so each call yields a distinct
 * UseCaseImpl even when the providers return shared instances. The use case reads from whatever
 * ObservableFactory repositoryProvider yields, which is ApprovalRequest when it carries the
 * "cancelTripInfoRepository" binding.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class CancelTripInfoUseCaseFactory implements Factory<UseCase> {
    private final CancelTripInfoModule module;
    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
    private final javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider;
    /**
     * Typed only as ObservableFactory; the name qualifier sits on the module parameter, not on
     * this field.
     */
    private final javax.inject.Provider<ObservableFactory> repositoryProvider;

    public CancelTripInfoUseCaseFactory(CancelTripInfoModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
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

    public static Factory<UseCase> create(CancelTripInfoModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
        return new CancelTripInfoUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public UseCase get() {
        // Java evaluates arguments left to right, so the executor providers are called before the
        // repository provider.
        UseCase result = module.provideCancelTripInfoUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
