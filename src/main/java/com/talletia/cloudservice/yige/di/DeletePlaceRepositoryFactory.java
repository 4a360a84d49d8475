/*
 * Supplies the ObservableFactory that PlaceListModule binds under the name
 * "deletePlaceRepository". get() takes an OkFlagSecondTask from its provider and passes it through
 * provideDeletePlaceRepository. The factory holds the module and provider given to the constructor
 * or create() and reads them on each get().
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.OkFlagSecondTask;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class DeletePlaceRepositoryFactory implements Factory<ObservableFactory> {
    private final PlaceListModule module;

    private final javax.inject.Provider<OkFlagSecondTask> repositoryProvider;

    public DeletePlaceRepositoryFactory(PlaceListModule module, javax.inject.Provider<OkFlagSecondTask> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ObservableFactory get() {
        // The result is the OkFlagSecondTask itself, since the module method returns its argument
        // as is.
        ObservableFactory provided = module.provideDeletePlaceRepository(repositoryProvider.get());
        if (provided == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<ObservableFactory> create(PlaceListModule module, javax.inject.Provider<OkFlagSecondTask> repositoryProvider) {
        return new DeletePlaceRepositoryFactory(module, repositoryProvider);
    }
}
