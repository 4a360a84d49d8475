/*
 * Produces the contact UseCase by pulling a ThreadExecutor, a PostExecutionThread and an
 * ObservableFactory from its providers. It passes them to
 * SplashContactModule.provideContactUseCase, which builds a new UseCaseImpl from them. The module
 * instance is shared with the other SplashContactModule factories, but it has no fields, so the
 * order in which those factories are used does not matter.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUseCaseFactory implements Factory<UseCase> {
    private final SplashContactModule module;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<ObservableFactory> repositoryProvider;

    /**
     * The parameter order matches create and the module method. The two executor-type providers
     * cannot be swapped because their types differ, but any ObservableFactory provider fits the
     * last slot.
     */
    public ContactUseCaseFactory(SplashContactModule module,
                                 Provider<ThreadExecutor> threadExecutorProvider,
                                 Provider<PostExecutionThread> postExecutionThreadProvider,
                                 Provider<ObservableFactory> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<UseCase> create(SplashContactModule module,
                                   Provider<ThreadExecutor> threadExecutorProvider,
                                   Provider<PostExecutionThread> postExecutionThreadProvider,
                                   Provider<ObservableFactory> repositoryProvider) {
        return new ContactUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }

    @Override
    public UseCase get() {
        // Java evaluates arguments left to right, so the executor provider is asked first and the
        // repository provider last.
        UseCase provided = module.provideContactUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

}
