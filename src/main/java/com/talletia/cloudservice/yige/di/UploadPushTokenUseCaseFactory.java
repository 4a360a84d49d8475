/*
 * Builds the UseCase bound as "uploadPushTokenUseCase". Each get() asks executorProvider,
 * postExecutionProvider and repositoryProvider for a value, in that order, and passes the three to
 * UploadPushTokenModule.provideUploadPushTokenUseCase. That method wraps them in a new
 * UseCaseImpl, and this class caches nothing between calls.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.domain.executor.PostExecutionThread;
import com.talletia.cloudservice.yige.domain.executor.ThreadExecutor;
import com.talletia.cloudservice.yige.domain.interactor.UseCase;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPushTokenUseCaseFactory implements Factory<UseCase> {
    private final UploadPushTokenModule module;
    private final Provider<ThreadExecutor> executorProvider;
    private final Provider<PostExecutionThread> postExecutionProvider;
    /**
     * Meant to deliver the "uploadPushTokenRepository" binding named on the module method's
     * parameter, which resolves to a ReadOnlyFlagRequest. The constructor accepts any
     * Provider<ObservableFactory>.
     */
    private final Provider<ObservableFactory> repositoryProvider;

    public UploadPushTokenUseCaseFactory(UploadPushTokenModule module, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> postExecutionProvider, Provider<ObservableFactory> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert executorProvider != null;
        this.executorProvider = executorProvider;
        assert postExecutionProvider != null;
        this.postExecutionProvider = postExecutionProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UseCase get() {
        UseCase useCase = this.module.provideUploadPushTokenUseCase(this.executorProvider.get(), this.postExecutionProvider.get(), this.repositoryProvider.get());
        // provideUploadPushTokenUseCase always constructs an object, so this throws only if that
        // method is altered to return null.
        if (useCase == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return useCase;
    }

    public static Factory<UseCase> create(UploadPushTokenModule module, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> postExecutionProvider, Provider<ObservableFactory> repositoryProvider) {
        return new UploadPushTokenUseCaseFactory(module, executorProvider, postExecutionProvider, repositoryProvider);
    }
}
