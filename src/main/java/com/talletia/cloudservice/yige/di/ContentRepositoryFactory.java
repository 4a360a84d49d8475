/*
 * Feeds ContentModule's ObservableFactory binding. Each get() pulls a ContentRequest from the
 * stored provider, passes it to provideRepository and returns it after a null check. The static
 * create() method and the constructor take the same two arguments, which stay unchanged for the
 * factory's lifetime.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ContentRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

public final class ContentRepositoryFactory implements Factory<ObservableFactory> {
    private final ContentModule module;

    private final javax.inject.Provider<ContentRequest> repositoryProvider;

    public ContentRepositoryFactory(ContentModule module, javax.inject.Provider<ContentRequest> repositoryProvider) {
        // The assert statements check for null only when assertions are enabled in the JVM.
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

    public static Factory<ObservableFactory> create(ContentModule module, javax.inject.Provider<ContentRequest> repositoryProvider) {
        return new ContentRepositoryFactory(module, repositoryProvider);
    }
}
