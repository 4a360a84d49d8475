/*
 * Builds the UseCase bound in TravelModule as "getApplyActorUseCase": a new UseCaseImpl around a
 * ThreadExecutor, a PostExecutionThread and an ObservableFactory. The class holds the providers,
 * not their values, so every get() queries all three again, left to right. It then creates a fresh
 * UseCaseImpl through TravelModule.provideApplyActorUseCase.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyActorUseCaseFactory2 implements Factory<UseCase> {
    private final TravelModule module;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> postExecutionProvider;
    /**
     * Expected to supply the "getApplyActorRepository" binding, which the module method names on
     * its parameter. Nothing here verifies that, so wiring in another repository's provider would
     * silently give the use case a different ObservableFactory.
     */
    private final Provider<ObservableFactory> repositoryProvider;

    public ApplyActorUseCaseFactory2(TravelModule module, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> postExecutionProvider, Provider<ObservableFactory> repositoryProvider) {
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
        UseCase useCase = this.module.provideApplyActorUseCase(this.executorProvider.get(), this.postExecutionProvider.get(), this.repositoryProvider.get());
        if (useCase == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return useCase;
    }

    /**
     * Returns a new factory on every call, and each one keeps only the module and providers passed
     * in.
     */
    public static Factory<UseCase> create(TravelModule module, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> postExecutionProvider, Provider<ObservableFactory> repositoryProvider) {
        return new ApplyActorUseCaseFactory2(module, executorProvider, postExecutionProvider, repositoryProvider);
    }
}
