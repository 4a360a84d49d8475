package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the file download UseCase. repositoryProvider is unqualified here, so the caller must
 * pass the provider bound to "updateFileDownloadRepository"; this class does not check the
 * qualifier.
 */
public final class FileDownloadUseCaseFactory implements Factory<UseCase> {
    private final FileDownloadModule module;

    private final Provider<ThreadExecutor> sessionProvider;

    private final Provider<PostExecutionThread> executorProvider;

    private final Provider<ObservableFactory> repositoryProvider;

    public FileDownloadUseCaseFactory(
            FileDownloadModule module,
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
        // sessionProvider yields the ThreadExecutor and executorProvider yields the
        // PostExecutionThread. The argument order must match the module method.
        UseCase useCase =
                module.provideFileDownloadUseCase(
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
            FileDownloadModule module,
            Provider<ThreadExecutor> sessionProvider,
            Provider<PostExecutionThread> executorProvider,
            Provider<ObservableFactory> repositoryProvider) {
        return new FileDownloadUseCaseFactory(module, sessionProvider, executorProvider, repositoryProvider);
    }
}
