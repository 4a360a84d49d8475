/*
 * Produces a UseCase by reading a ThreadExecutor, a PostExecutionThread and an ObservableFactory
 * from three providers on every get(). It passes them in that order to
 * AttendanceModule.provideGetClockPlaceUseCase, then null-checks and returns the result without
 * caching, so any sharing of instances is decided by the providers and the module. Which
 * ObservableFactory the use case receives depends entirely on the provider given to create, for
 * instance one built from ProvideRepositoryFactory.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class ProvideUseCaseFactory implements Factory<UseCase> {
    private final AttendanceModule module;
    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;
    private final javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider;
    /**
     * Carries no qualifier in its type, so the wiring that calls create picks the binding.
     */
    private final javax.inject.Provider<ObservableFactory> repositoryProvider;

    public ProvideUseCaseFactory(AttendanceModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
        // Enforced only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<UseCase> create(AttendanceModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
        return new ProvideUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public UseCase get() {
        UseCase result = module.provideGetClockPlaceUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
