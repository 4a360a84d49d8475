/*
 * Supplies an ObservableFactory to a Dagger graph by handing a CompanyUserLoader from its provider
 * to UserModule.provideUserRepository and returning the result. get and provide do the same work,
 * and create is a static shorthand for the constructor.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.CompanyUserLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreRepositoryFactory implements Factory<com.talletia.cloudservice.yige.observable.ObservableFactory> {
    private final UserModule module;

    private final Provider<CompanyUserLoader> apiProvider;

    public CoreRepositoryFactory(
            UserModule module,
            Provider<CompanyUserLoader> apiProvider) {
        assert module != null;
        this.module = module;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public com.talletia.cloudservice.yige.observable.ObservableFactory get() {
        return provide();
    }

    /**
     * Pulls a value from apiProvider on every call, so any caching lives in the provider and not
     * here. A null result from the module becomes a NullPointerException.
     */
    public ObservableFactory provide() {
        ObservableFactory repository =
                module.provideUserRepository(apiProvider.get());
        if (repository == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return repository;
    }

    public static Factory<ObservableFactory> create(
            UserModule module,
            Provider<CompanyUserLoader> apiProvider) {
        return new CoreRepositoryFactory(module, apiProvider);
    }
}
