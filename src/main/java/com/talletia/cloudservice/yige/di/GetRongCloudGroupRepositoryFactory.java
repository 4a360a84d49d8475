/*
 * Resolves the group-list ObservableFactory by taking a DataListRequest from
 * rongCloudGroupProvider and passing it through
 * FileDownloadModule.provideGetRongCloudGroupRepository, which returns it unchanged.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.DataListRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRongCloudGroupRepositoryFactory implements Factory<ObservableFactory> {

    private final FileDownloadModule module;

    private final Provider<DataListRequest> rongCloudGroupProvider;

    /**
     * Both checks are skipped unless assertions are enabled.
     */
    public GetRongCloudGroupRepositoryFactory(
            FileDownloadModule module,
            Provider<DataListRequest> rongCloudGroupProvider) {
        assert module != null;
        this.module = module;
        assert rongCloudGroupProvider != null;
        this.rongCloudGroupProvider = rongCloudGroupProvider;
    }

    @Override
    public ObservableFactory get() {
        return provide();
    }

    /**
     * Consults the provider on every call and keeps no instance in this factory. If the module
     * yields null, the call fails with a NullPointerException instead of injecting null.
     */
    public ObservableFactory provide() {
        ObservableFactory repository =
                module.provideGetRongCloudGroupRepository(rongCloudGroupProvider.get());
        if (repository == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return repository;
    }

    public static Factory<ObservableFactory> create(
            FileDownloadModule module,
            Provider<DataListRequest> rongCloudGroupProvider) {
        return new GetRongCloudGroupRepositoryFactory(module, rongCloudGroupProvider);
    }
}
