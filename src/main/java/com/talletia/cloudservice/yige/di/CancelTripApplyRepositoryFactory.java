/*
 * Hands out the OssSignRequest from dataProvider as the ObservableFactory bound by
 * CancelTripModule.provideCancelTripApplyRepository, which returns its argument unchanged. get()
 * runs the module method again on each call and keeps no result of its own.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.OssSignRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class CancelTripApplyRepositoryFactory implements Factory<ObservableFactory> {
    private final CancelTripModule module;
    private final javax.inject.Provider<OssSignRequest> dataProvider;

    public CancelTripApplyRepositoryFactory(CancelTripModule module, javax.inject.Provider<OssSignRequest> dataProvider) {
        // These asserts are checked only when assertions are enabled at JVM start; otherwise null
        // arguments pass through.
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static Factory<ObservableFactory> create(CancelTripModule module, javax.inject.Provider<OssSignRequest> dataProvider) {
        return new CancelTripApplyRepositoryFactory(module, dataProvider);
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory result = module.provideCancelTripApplyRepository(dataProvider.get());
        // A null can arise here only if dataProvider yields null, because the module method passes
        // its input straight back.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
