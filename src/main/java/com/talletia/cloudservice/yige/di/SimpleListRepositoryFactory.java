/*
 * Serves SimpleListModule's ObservableFactory binding. get() fetches a SimpleListRequest from the
 * stored provider, passes it through provideRepository and returns it, throwing if the module
 * yields null. The static create() method is a thin wrapper around the constructor.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.SimpleListRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class SimpleListRepositoryFactory implements Factory<ObservableFactory> {
    private final SimpleListModule module;

    private final javax.inject.Provider<SimpleListRequest> repositoryProvider;

    public SimpleListRepositoryFactory(SimpleListModule module, javax.inject.Provider<SimpleListRequest> repositoryProvider) {
        // The assert checks fire only with assertions enabled. Without them, a null argument shows
        // up later as a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory provided = module.provideRepository(repositoryProvider.get());
        if (provided == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<ObservableFactory> create(SimpleListModule module, javax.inject.Provider<SimpleListRequest> repositoryProvider) {
        return new SimpleListRepositoryFactory(module, repositoryProvider);
    }
}
