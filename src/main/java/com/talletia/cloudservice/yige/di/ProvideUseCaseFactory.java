package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

/**
 * Builds the AttendanceModule UseCase from an executor, a post-execution thread and the repository
 * binding.
 */
public final class ProvideUseCaseFactory implements Factory<UseCase> {
    private final AttendanceModule module;
    private final javax.inject.Provider<ThreadExecutor> sourceAProvider;
    private final javax.inject.Provider<PostExecutionThread> sourceBProvider;
    private final javax.inject.Provider<ObservableFactory> repositoryProvider;

    /**
     * These asserts run only when assertions are enabled. Without them, a null provider fails
     * later inside get().
     */
    public ProvideUseCaseFactory(AttendanceModule module, javax.inject.Provider<ThreadExecutor> sourceAProvider, javax.inject.Provider<PostExecutionThread> sourceBProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert sourceAProvider != null;
        this.sourceAProvider = sourceAProvider;
        assert sourceBProvider != null;
        this.sourceBProvider = sourceBProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static entry point taking the same arguments, in the same order, as the constructor.
     */
    public static Factory<UseCase> create(AttendanceModule module, javax.inject.Provider<ThreadExecutor> sourceAProvider, javax.inject.Provider<PostExecutionThread> sourceBProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
        return new ProvideUseCaseFactory(module, sourceAProvider, sourceBProvider, repositoryProvider);
    }

    /**
     * The arguments are fetched left to right, executor first, and must follow the module method's
     * parameter order. A null result becomes a NullPointerException here instead of reaching
     * callers.
     */
    @Override
    public UseCase get() {
        UseCase result = module.provideGetClockPlaceUseCase(sourceAProvider.get(), sourceBProvider.get(), repositoryProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
