/*
 * Builds the UseCase bound in TravelModule as "getTravelUseCase". On every get() it pulls a
 * ThreadExecutor, a PostExecutionThread and an ObservableFactory from its providers, left to
 * right, and passes them to provideTravelUseCase, which returns a new UseCaseImpl each time.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelUseCaseFactory implements Factory<UseCase> {
    private final TravelModule module;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> postExecutionProvider;
    /**
     * Meant to supply "getTravelInfoRepository", the qualifier on the module method's repository
     * parameter. Any Provider<ObservableFactory> is accepted here, so the pairing rests on whoever
     * calls the constructor or create.
     */
    private final Provider<ObservableFactory> repositoryProvider;

    public TravelUseCaseFactory(TravelModule module, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> postExecutionProvider, Provider<ObservableFactory> repositoryProvider) {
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
        UseCase useCase = this.module.provideTravelUseCase(this.executorProvider.get(), this.postExecutionProvider.get(), this.repositoryProvider.get());
        // The module always returns a new object, so this guard matters only if
        // provideTravelUseCase is changed.
        if (useCase == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return useCase;
    }

    public static Factory<UseCase> create(TravelModule module, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> postExecutionProvider, Provider<ObservableFactory> repositoryProvider) {
        return new TravelUseCaseFactory(module, executorProvider, postExecutionProvider, repositoryProvider);
    }
}
