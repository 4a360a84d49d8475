/*
 * Resolves the unqualified ObservableFactory of GroupBindingModule by passing an ItemListRequest2
 * from repositoryProvider through provideRepository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ItemListRequest2;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupBindingRepositoryFactory implements Factory<ObservableFactory> {
    private final GroupBindingModule module;

    private final Provider<ItemListRequest2> repositoryProvider;

    /**
     * Null arguments are caught here only when assertions are enabled; otherwise they fail later
     * inside provide.
     */
    public GroupBindingRepositoryFactory(
            GroupBindingModule module,
            Provider<ItemListRequest2> repositoryProvider) {
        assert module != null;
        this.module = module;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ObservableFactory get() {
        return provide();
    }

    /**
     * The module's own provideRepository returns its argument directly, so the result is the same
     * object the provider gave. A null from the provider ends in a NullPointerException here.
     */
    public ObservableFactory provide() {
        ObservableFactory repository =
                module.provideRepository(repositoryProvider.get());
        if (repository == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return repository;
    }

    public static Factory<ObservableFactory> create(
            GroupBindingModule module,
            Provider<ItemListRequest2> repositoryProvider) {
        return new GroupBindingRepositoryFactory(module, repositoryProvider);
    }
}
