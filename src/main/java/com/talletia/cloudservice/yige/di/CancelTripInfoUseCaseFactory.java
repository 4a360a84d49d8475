package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

/**
 * Builds "cancelTripInfoUseCase". The repository provider has to be the "cancelTripInfoRepository"
 * binding, which this class checks only by type.
 */
public final class CancelTripInfoUseCaseFactory implements Factory<UseCase> {
    private final CancelTripInfoModule module;
    private final javax.inject.Provider<ThreadExecutor> sourceAProvider;
    private final javax.inject.Provider<PostExecutionThread> sourceBProvider;
    private final javax.inject.Provider<ObservableFactory> repositoryProvider;

    /**
     * Null providers are caught here only when assertions are enabled. Otherwise get() fails on
     * first use.
     */
    public CancelTripInfoUseCaseFactory(CancelTripInfoModule module, javax.inject.Provider<ThreadExecutor> sourceAProvider, javax.inject.Provider<PostExecutionThread> sourceBProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert sourceAProvider != null;
        this.sourceAProvider = sourceAProvider;
        assert sourceBProvider != null;
        this.sourceBProvider = sourceBProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<UseCase> create(CancelTripInfoModule module, javax.inject.Provider<ThreadExecutor> sourceAProvider, javax.inject.Provider<PostExecutionThread> sourceBProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
        return new CancelTripInfoUseCaseFactory(module, sourceAProvider, sourceBProvider, repositoryProvider);
    }

    /**
     * Executor, post-execution thread and repository are fetched in that order on every call, and
     * each call produces a new UseCaseImpl.
     */
    @Override
    public UseCase get() {
        UseCase result = module.provideCancelTripInfoUseCase(sourceAProvider.get(), sourceBProvider.get(), repositoryProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
