/*
 * Serves TableModule's ObservableFactory binding. get() pulls a TableRequest from its provider,
 * runs it through provideRepository and returns it, throwing a NullPointerException if the module
 * returns null. The module and provider are final and fixed by the constructor or create().
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.TableRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class TableRepositoryFactory implements Factory<ObservableFactory> {
    private final TableModule module;

    private final javax.inject.Provider<TableRequest> repositoryProvider;

    public TableRepositoryFactory(TableModule module, javax.inject.Provider<TableRequest> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ObservableFactory get() {
        // The module returns its argument, so the result is the very TableRequest the provider
        // supplied.
        ObservableFactory provided = module.provideRepository(repositoryProvider.get());
        if (provided == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<ObservableFactory> create(TableModule module, javax.inject.Provider<TableRequest> repositoryProvider) {
        return new TableRepositoryFactory(module, repositoryProvider);
    }
}
