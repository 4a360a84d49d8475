/*
 * Builds the UseCase bound in TravelModule as "travelApplyUseCase". get() resolves a
 * ThreadExecutor, then a PostExecutionThread, then an ObservableFactory, and passes them to
 * provideTravelApplyUseCase, which wraps them in a new UseCaseImpl. Only the providers are stored,
 * so each call yields a new use case built from freshly requested dependencies.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelApplyUseCaseFactory implements Factory<UseCase> {
    private final TravelModule module;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> postExecutionProvider;
    /**
     * Meant to deliver the "travelApplyRepository" binding, the one the module names on its
     * parameter. The type alone cannot tell the TravelModule repositories apart, so a mismatched
     * provider goes unnoticed.
     */
    private final Provider<ObservableFactory> repositoryProvider;

    public TravelApplyUseCaseFactory(TravelModule module, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> postExecutionProvider, Provider<ObservableFactory> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert postExecutionProvider != null;
        this.postExecutionProvider = postExecutionProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UseCase get() {
        UseCase useCase = this.module.provideTravelApplyUseCase(this.executorProvider.get(), this.postExecutionProvider.get(), this.repositoryProvider.get());
        if (useCase == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return useCase;
    }

    public static Factory<UseCase> create(TravelModule module, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> postExecutionProvider, Provider<ObservableFactory> repositoryProvider) {
        return new TravelApplyUseCaseFactory(module, executorProvider, postExecutionProvider, repositoryProvider);
    }
}
