/*
 * Builds the messageCenterUseCase binding by fetching a ThreadExecutor, a PostExecutionThread and
 * an ObservableFactory from three providers. It passes them to
 * MessageCenterModule.provideMessageCenterUseCase, which wraps them in a new UseCaseImpl. The
 * repository provider's type carries no qualifier, so the caller of create must hand in the one
 * backed by MessageListLoader to match the module's messageCenterRepository parameter. get and
 * provide share one path.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterUseCaseFactory implements Factory<UseCase> {
    private final MessageCenterModule module;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Typed only as ObservableFactory, so passing the set-message-state repository provider here
     * would still compile but would bind the MarkReadRequest instead.
     */
    private final Provider<ObservableFactory> repositoryProvider;

    public MessageCenterUseCaseFactory(
            MessageCenterModule module,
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

    @Override
    public UseCase get() {
        return provide();
    }

    public UseCase provide() {
        // The order must match the module method's parameters.
        UseCase useCase =
                module.provideMessageCenterUseCase(
                        threadExecutorProvider.get(), postExecutionThreadProvider.get(),
                        repositoryProvider.get());
        // Enforces the binding's non-null contract: a null from the module throws a
        // NullPointerException before any caller sees it.
        if (useCase == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return useCase;
    }

    public static Factory<UseCase> create(
            MessageCenterModule module,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<ObservableFactory> repositoryProvider) {
        return new MessageCenterUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
    }
}
