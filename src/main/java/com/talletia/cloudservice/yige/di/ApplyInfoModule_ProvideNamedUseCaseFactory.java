/*
 * Supplies the "contractApplyInfoUseCase" UseCase. It pulls a ThreadExecutor, a
 * PostExecutionThread and a repository from three providers and passes them to
 * ApplyInfoModule.provideNamedUseCase, which builds a new UseCaseImpl on every get(). The
 * repository field is typed only as Provider<ObservableFactory> and carries no qualifier. The
 * caller of create therefore decides which repository backs the use case, and it must pass the one
 * bound to "contractApplyInfoRepository" to match the module.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyInfoModule_ProvideNamedUseCaseFactory implements Factory<UseCase> {
    private final ApplyInfoModule module;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ObservableFactory> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * Parameters come in the order thread executor, post-execution thread, repository, which is
     * also the order create forwards them, while the fields are declared in a different order.
     * Swapping the two executor providers will not compile, but any ObservableFactory provider is
     * accepted. The asserts check only with assertions enabled.
     */
    public ApplyInfoModule_ProvideNamedUseCaseFactory(ApplyInfoModule applyInfoModule, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ObservableFactory> repositoryProvider) {
        assert applyInfoModule != null;
        this.module = applyInfoModule;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<UseCase> create(ApplyInfoModule applyInfoModule, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ObservableFactory> repositoryProvider) {
        return new ApplyInfoModule_ProvideNamedUseCaseFactory(applyInfoModule, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public UseCase get() {
        // Java evaluates arguments left to right, so the thread executor provider is asked first
        // and the repository provider last.
        UseCase provideNamedUseCase = this.module.provideNamedUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.repositoryProvider.get());
        if (provideNamedUseCase != null) {
            return provideNamedUseCase;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
