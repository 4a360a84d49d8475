/*
 * Supplies the create use case. It pulls a ThreadExecutor, a PostExecutionThread and a repository
 * from three providers and hands them to RongCloudGroupModule.provideCreateRongCloudGroup, which
 * constructs a new UseCaseImpl on every get(). The repository provider's type,
 * Provider<ObservableFactory>, does not carry the qualifier. The caller of create must therefore
 * pass the provider for the create repository, because the refresh repository has the same type
 * and would be accepted without complaint.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RongCloudGroupModule_ProvideCreateUseCaseFactory implements Factory<UseCase> {
    private final RongCloudGroupModule module;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<ObservableFactory> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;

    /**
     * The parameter order is thread executor, post-execution thread, repository, and create
     * forwards them the same way, unlike the field order. Swapping the executor providers fails to
     * compile, but swapping repositories does not. The asserts take effect only with assertions
     * enabled.
     */
    public RongCloudGroupModule_ProvideCreateUseCaseFactory(RongCloudGroupModule rongCloudGroupModule, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ObservableFactory> repositoryProvider) {
        assert rongCloudGroupModule != null;
        this.module = rongCloudGroupModule;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<UseCase> create(RongCloudGroupModule rongCloudGroupModule, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<ObservableFactory> repositoryProvider) {
        return new RongCloudGroupModule_ProvideCreateUseCaseFactory(rongCloudGroupModule, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public UseCase get() {
        // Java evaluates these arguments left to right, so the thread executor provider is queried
        // first and the repository provider last. Each call produces a separate UseCaseImpl.
        UseCase provideCreateRongCloudGroup = this.module.provideCreateRongCloudGroup(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.repositoryProvider.get());
        if (provideCreateRongCloudGroup != null) {
            return provideCreateRongCloudGroup;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
