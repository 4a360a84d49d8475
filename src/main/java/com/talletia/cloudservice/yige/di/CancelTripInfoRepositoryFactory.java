/*
 * Supplies the ApprovalRequest from dataProvider as an ObservableFactory via
 * CancelTripInfoModule.provideCancelTripInfoRepository, which returns it unchanged. Every get()
 * asks dataProvider again, so whether instances are shared depends only on how that provider is
 * scoped.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ApprovalRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class CancelTripInfoRepositoryFactory implements Factory<ObservableFactory> {
    private final CancelTripInfoModule module;
    private final javax.inject.Provider<ApprovalRequest> dataProvider;

    public CancelTripInfoRepositoryFactory(CancelTripInfoModule module, javax.inject.Provider<ApprovalRequest> dataProvider) {
        // Assertions run only when enabled with -ea; otherwise a null argument is kept here and
        // breaks get() instead.
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static Factory<ObservableFactory> create(CancelTripInfoModule module, javax.inject.Provider<ApprovalRequest> dataProvider) {
        return new CancelTripInfoRepositoryFactory(module, dataProvider);
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory result = module.provideCancelTripInfoRepository(dataProvider.get());
        // Because the module method passes its input through, this fires only when dataProvider
        // returned null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
