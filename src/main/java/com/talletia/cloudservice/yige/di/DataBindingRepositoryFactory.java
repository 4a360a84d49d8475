/*
 * Yields an ObservableFactory by handing an OkFlagTask from dataProvider to
 * OkFlagTaskModule.provideRepository. get, provide and create follow the same factory pattern as
 * the other binding factories.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.OkFlagTask;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataBindingRepositoryFactory implements Factory<ObservableFactory> {

    private final OkFlagTaskModule module;

    private final Provider<OkFlagTask> dataProvider;

    public DataBindingRepositoryFactory(
            OkFlagTaskModule module,
            Provider<OkFlagTask> dataProvider) {
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public ObservableFactory get() {
        return provide();
    }

    /**
     * Asks dataProvider for an OkFlagTask on each call, so whether it is a new instance depends on
     * the provider's scope. A null return from the module is rejected with a NullPointerException.
     */
    public ObservableFactory provide() {
        ObservableFactory repository =
                module.provideRepository(dataProvider.get());
        if (repository == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return repository;
    }

    public static Factory<ObservableFactory> create(
            OkFlagTaskModule module,
            Provider<OkFlagTask> dataProvider) {
        return new DataBindingRepositoryFactory(module, dataProvider);
    }
}
