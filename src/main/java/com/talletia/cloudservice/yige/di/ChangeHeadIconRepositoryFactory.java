/*
 * Supplies an ObservableFactory by passing the ChangeHeadIconRequest from dataProvider to
 * ChangeHeadIconModule.provideChangeHeadIconRepository and returning its result. Each get() asks
 * the provider and the module again, and no value is kept between calls.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.request.ChangeHeadIconRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class ChangeHeadIconRepositoryFactory implements Factory<ObservableFactory> {
    private final ChangeHeadIconModule module;
    private final javax.inject.Provider<ChangeHeadIconRequest> dataProvider;

    public ChangeHeadIconRepositoryFactory(ChangeHeadIconModule module, javax.inject.Provider<ChangeHeadIconRequest> dataProvider) {
        // Assertions are off unless the JVM runs with -ea, so these checks may not execute.
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static Factory<ObservableFactory> create(ChangeHeadIconModule module, javax.inject.Provider<ChangeHeadIconRequest> dataProvider) {
        return new ChangeHeadIconRepositoryFactory(module, dataProvider);
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory result = module.provideChangeHeadIconRepository(dataProvider.get());
        // A null module result is rejected here, so callers of get() never receive null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
