/*
 * Supplies ObservableFactory to the Dagger graph from CachedListModule. Each get() asks the
 * CachedListRequest provider for an object and passes it through provideRepository. The module and
 * provider are fixed at construction, and create() is a static wrapper around the constructor.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.CachedListRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class CachedListRepositoryFactory implements Factory<ObservableFactory> {
    private final CachedListModule module;

    private final javax.inject.Provider<CachedListRequest> repositoryProvider;

    public CachedListRepositoryFactory(CachedListModule module, javax.inject.Provider<CachedListRequest> repositoryProvider) {
        // These assert checks run only when the JVM enables assertions. Without them, a null
        // argument is stored and fails as a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory provided = module.provideRepository(repositoryProvider.get());
        // A null from the module becomes a NullPointerException here, because the binding is not
        // marked @Nullable.
        if (provided == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<ObservableFactory> create(CachedListModule module, javax.inject.Provider<CachedListRequest> repositoryProvider) {
        return new CachedListRepositoryFactory(module, repositoryProvider);
    }
}
