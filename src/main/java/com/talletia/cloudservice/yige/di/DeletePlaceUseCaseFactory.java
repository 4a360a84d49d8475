/*
 * Supplies a UseCase to Dagger by passing a thread executor, a post-execution thread and an
 * ObservableFactory, each from its own Provider, to PlaceListModule.provideDeletePlaceUseCase. The
 * constructor and the static create method only store the module and the providers. Nothing is
 * built until get, which forwards to provideApplyUseCase. Every get asks all three providers again
 * and calls the module again.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.observable.ObservableFactory;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePlaceUseCaseFactory implements Factory<UseCase> {
    private final PlaceListModule module;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ObservableFactory> repositoryProvider;

    public DeletePlaceUseCaseFactory(
            PlaceListModule module,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ObservableFactory> repositoryProvider) {
        // These asserts run only when the JVM has assertions enabled; without them a null argument
        // is stored and fails later inside provideApplyUseCase.
        assert module != null;
        this.module = module;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UseCase get() {
        return provideApplyUseCase();
    }

    public static Factory<UseCase> create(
            PlaceListModule module,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ObservableFactory> repositoryProvider) {
        return new DeletePlaceUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    public UseCase provideApplyUseCase() {
        UseCase useCase = module.provideDeletePlaceUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
        // The arguments above are taken left to right, executor first. A null from the module is
        // turned into a NullPointerException here because the binding is not marked nullable.
        if (useCase == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return useCase;
    }
}
