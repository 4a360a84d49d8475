/*
 * Builds the "overtimeUseCase" UseCase on every get(). It pulls a ThreadExecutor, a
 * PostExecutionThread and an ObservableFactory from three providers and hands them to
 * OvertimeModule.provideOvertimeUseCase, which wraps them in a new UseCaseImpl. The repository
 * provider's type carries no name, so create() must receive the provider for the
 * "overtimeRepository" binding; the factory does not check which one it got.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class OvertimeUseCaseFactory implements Factory<UseCase> {
    private final OvertimeModule module;

    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

    private final javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Expected to yield the OvertimeSignRequest-backed repository bound as "overtimeRepository".
     */
    private final javax.inject.Provider<ObservableFactory> repositoryProvider;

    public OvertimeUseCaseFactory(OvertimeModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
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
        // All three provider calls finish, left to right, before the module runs. A failing
        // provider therefore leaves no partly built use case.
        UseCase provided = module.provideOvertimeUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
        if (provided == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<UseCase> create(OvertimeModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
        return new OvertimeUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }
}
