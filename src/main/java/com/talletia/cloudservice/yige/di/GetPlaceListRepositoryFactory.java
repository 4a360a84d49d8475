/*
 * Supplies an ObservableFactory to Dagger: each get takes an ArrayRequest from the provider and
 * hands it to PlaceListModule.provideGetPlaceListRepository, whose result is returned.
 * Construction only stores the module and the provider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ArrayRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlaceListRepositoryFactory implements Factory<ObservableFactory> {
    private final PlaceListModule module;

    private final Provider<ArrayRequest> provider;

    public GetPlaceListRepositoryFactory(
            PlaceListModule module,
            Provider<ArrayRequest> provider) {
        // These checks run only with assertions enabled, so a null module or provider can
        // otherwise go unnoticed until get is called.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public ObservableFactory get() {
        return provideRepository();
    }

    public static Factory<ObservableFactory> create(
            PlaceListModule module,
            Provider<ArrayRequest> provider) {
        return new GetPlaceListRepositoryFactory(module, provider);
    }

    public ObservableFactory provideRepository() {
        ObservableFactory repository = module.provideGetPlaceListRepository(provider.get());
        // A null from the module becomes a NullPointerException instead of reaching callers.
        if (repository == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return repository;
    }
}
