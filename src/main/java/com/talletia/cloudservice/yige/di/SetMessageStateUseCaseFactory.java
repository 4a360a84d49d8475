package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the set-message-state UseCase. The unqualified repositoryProvider must be the one bound
 * to "setMessageStateRepository"; this class does not verify it.
 */
public final class SetMessageStateUseCaseFactory implements Factory<UseCase> {
    private final MessageCenterModule module;

    private final Provider<ThreadExecutor> sessionProvider;

    private final Provider<PostExecutionThread> executorProvider;

    private final Provider<ObservableFactory> repositoryProvider;

    public SetMessageStateUseCaseFactory(
            MessageCenterModule module,
            Provider<ThreadExecutor> sessionProvider,
            Provider<PostExecutionThread> executorProvider,
            Provider<ObservableFactory> repositoryProvider) {
        // Checked only with assertions enabled.
        assert module != null;
        this.module = module;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UseCase get() {
        return provide();
    }

    public UseCase provide() {
        // sessionProvider supplies the ThreadExecutor and executorProvider the
        // PostExecutionThread, both fetched anew on each call.
        UseCase useCase =
                module.provideSetMessageStateUseCase(
                        sessionProvider.get(), executorProvider.get(),
                        repositoryProvider.get());
        // Rejects a null result, since the provider method is not @Nullable.
        if (useCase == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return useCase;
    }

    public static Factory<UseCase> create(
            MessageCenterModule module,
            Provider<ThreadExecutor> sessionProvider,
            Provider<PostExecutionThread> executorProvider,
            Provider<ObservableFactory> repositoryProvider) {
        return new SetMessageStateUseCaseFactory(module, sessionProvider, executorProvider, repositoryProvider);
    }
}
