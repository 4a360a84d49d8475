/*
 * Supplies the ObservableFactory bound as "uploadPushTokenRepository". Each get() pulls a
 * ReadOnlyFlagRequest from dataProvider and returns it through
 * UploadPushTokenModule.provideUploadPushTokenRepository, which passes it back unchanged.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ReadOnlyFlagRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPushTokenRepositoryFactory implements Factory<ObservableFactory> {
    private final UploadPushTokenModule module;
    private final Provider<ReadOnlyFlagRequest> dataProvider;

    public UploadPushTokenRepositoryFactory(UploadPushTokenModule module, Provider<ReadOnlyFlagRequest> dataProvider) {
        // These asserts are checked only when assertions are enabled in the JVM. With them off, a
        // null argument is kept and surfaces as a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory repository = this.module.provideUploadPushTokenRepository(this.dataProvider.get());
        if (repository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return repository;
    }

    public static Factory<ObservableFactory> create(UploadPushTokenModule module, Provider<ReadOnlyFlagRequest> dataProvider) {
        return new UploadPushTokenRepositoryFactory(module, dataProvider);
    }
}
