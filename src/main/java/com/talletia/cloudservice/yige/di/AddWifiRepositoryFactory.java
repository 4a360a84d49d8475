/*
 * Supplies the ObservableFactory bound in WifiModule as "addWifiRepository". Each get() pulls an
 * ApplyRequest from dataProvider, passes it to WifiModule.provideAddWifiRepository and returns the
 * result, and it refuses a null.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ApplyRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWifiRepositoryFactory implements Factory<ObservableFactory> {
    private final Provider<ApplyRequest> dataProvider;
    private final WifiModule module;

    public AddWifiRepositoryFactory(WifiModule module, Provider<ApplyRequest> dataProvider) {
        // These asserts run only when the JVM has assertions enabled. With assertions off, a null
        // module or provider is stored anyway and fails later, in get().
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory repository = this.module.provideAddWifiRepository(this.dataProvider.get());
        if (repository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return repository;
    }

    public static Factory<ObservableFactory> create(WifiModule module, Provider<ApplyRequest> dataProvider) {
        return new AddWifiRepositoryFactory(module, dataProvider);
    }
}
