package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the "contractApplyInfoUseCase" binding from a thread executor, a post-execution thread
 * and the named repository.
 */
public final class ApplyInfoModule_ProvideNamedUseCaseFactory implements Factory<UseCase> {
    private final ApplyInfoModule module;
    private final Provider<PostExecutionThread> provider2;
    private final Provider<ObservableFactory> provider3;
    /**
     * provider holds the ThreadExecutor, provider2 the PostExecutionThread and provider3 the
     * repository; get() depends on this mapping.
     */
    private final Provider<ThreadExecutor> provider;

    public ApplyInfoModule_ProvideNamedUseCaseFactory(ApplyInfoModule applyInfoModule, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ObservableFactory> repositoryProvider) {
        assert applyInfoModule != null;
        this.module = applyInfoModule;
        assert threadExecutorProvider != null;
        this.provider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.provider2 = postExecutionThreadProvider;
        assert repositoryProvider != null;
        this.provider3 = repositoryProvider;
    }

    public static Factory<UseCase> create(ApplyInfoModule applyInfoModule, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ObservableFactory> repositoryProvider) {
        return new ApplyInfoModule_ProvideNamedUseCaseFactory(applyInfoModule, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public UseCase get() {
        // Arguments must stay in ThreadExecutor, PostExecutionThread, ObservableFactory order to
        // match provideNamedUseCase. Each get() yields a new UseCaseImpl.
        UseCase provideNamedUseCase = this.module.provideNamedUseCase(this.provider.get(), this.provider2.get(), this.provider3.get());
        if (provideNamedUseCase != null) {
            return provideNamedUseCase;
        }
        // Thrown only if provideNamedUseCase returns null, which a non-@Nullable provider must not
        // do.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
