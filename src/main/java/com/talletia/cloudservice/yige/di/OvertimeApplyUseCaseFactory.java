/*
 * Builds the "getOvertimeApplyUseCase" UseCase on demand. get() pulls a ThreadExecutor, a
 * PostExecutionThread and an ObservableFactory from three providers and passes them to
 * OvertimeApplyModule.provideOvertimeApplyUseCase, which constructs a new UseCaseImpl each time.
 * The repository provider's type carries no qualifier, so the caller of create() must pass the
 * provider bound under "getOvertimeApplyInfoRepository"; the factory cannot check this.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class OvertimeApplyUseCaseFactory implements Factory<UseCase> {
    private final OvertimeApplyModule module;

    private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

    private final javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * This must be the provider for the named overtime-apply repository, not just any
     * ObservableFactory provider.
     */
    private final javax.inject.Provider<ObservableFactory> repositoryProvider;

    public OvertimeApplyUseCaseFactory(OvertimeApplyModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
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
        // Java evaluates the three provider calls left to right, in the module method's parameter
        // order. A provider that throws stops the build before any UseCaseImpl is created.
        UseCase provided = module.provideOvertimeApplyUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
        if (provided == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<UseCase> create(OvertimeApplyModule module, javax.inject.Provider<ThreadExecutor> threadExecutorProvider, javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider, javax.inject.Provider<ObservableFactory> repositoryProvider) {
        return new OvertimeApplyUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }
}
