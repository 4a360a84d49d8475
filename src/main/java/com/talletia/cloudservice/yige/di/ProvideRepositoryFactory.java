/*
 * Supplies an ObservableFactory by passing the WifiListLoader from dataProvider to
 * AttendanceModule.provideGetClockPlaceRepository and returning the result after a null check.
 * ProvideUseCaseFactory calls the same module for its UseCase. Every get() runs the provider and
 * the module method again.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.WifiListLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class ProvideRepositoryFactory implements Factory<ObservableFactory> {
    private final AttendanceModule module;
    private final javax.inject.Provider<WifiListLoader> dataProvider;

    public ProvideRepositoryFactory(AttendanceModule module, javax.inject.Provider<WifiListLoader> dataProvider) {
        // Assertions run only with -ea, so null arguments may be stored without error.
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    public static Factory<ObservableFactory> create(AttendanceModule module, javax.inject.Provider<WifiListLoader> dataProvider) {
        return new ProvideRepositoryFactory(module, dataProvider);
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory result = module.provideGetClockPlaceRepository(dataProvider.get());
        // Turns a null module result into an immediate NullPointerException, so callers never see
        // null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
