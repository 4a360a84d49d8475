/*
 * Resolves the ObservableFactory named for file-download updates by passing a DownloadFileRequest
 * from its provider through FileDownloadModule.provideUpdateFileDownloadRepository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.DownloadFileRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloadRepositoryFactory implements Factory<ObservableFactory> {

    private final FileDownloadModule module;

    private final Provider<DownloadFileRequest> repositoryProvider;

    /**
     * The assertions guard these arguments only under -ea. Without it, nulls are stored and fail
     * at the first provide call.
     */
    public FileDownloadRepositoryFactory(
            FileDownloadModule module,
            Provider<DownloadFileRequest> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ObservableFactory get() {
        return provide();
    }

    /**
     * Fetches a DownloadFileRequest on every call and returns whatever the module gives back. A
     * null result raises a NullPointerException rather than reaching the injection site.
     */
    public ObservableFactory provide() {
        ObservableFactory repository =
                module.provideUpdateFileDownloadRepository(repositoryProvider.get());
        if (repository == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return repository;
    }

    public static Factory<ObservableFactory> create(
            FileDownloadModule module,
            Provider<DownloadFileRequest> repositoryProvider) {
        return new FileDownloadRepositoryFactory(module, repositoryProvider);
    }
}
