/*
 * Produces ObservableFactory for the graph from CountedPageModule. get() obtains a
 * CountedPageRequest from the provider, passes it to provideRepository and returns the result,
 * throwing on null. create() only wraps the constructor.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.CountedPageRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class CountedPageRepositoryFactory implements Factory<ObservableFactory> {
    private final CountedPageModule module;

    private final javax.inject.Provider<CountedPageRequest> repositoryProvider;

    public CountedPageRepositoryFactory(CountedPageModule module, javax.inject.Provider<CountedPageRequest> repositoryProvider) {
        // Both arguments are null-checked by assert only when assertions are enabled. Otherwise a
        // null module or provider surfaces as a NullPointerException on the first get().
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

    public static Factory<ObservableFactory> create(CountedPageModule module, javax.inject.Provider<CountedPageRequest> repositoryProvider) {
        return new CountedPageRepositoryFactory(module, repositoryProvider);
    }
}
