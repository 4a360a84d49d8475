/*
 * Resolves ObservableFactory for the DetailBindingModule graph: provide takes a PagedRequest from
 * detailProvider, passes it through the module's provideRepository and returns the result.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.PagedRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailBindingRepositoryFactory implements Factory<ObservableFactory> {

    private final DetailBindingModule module;

    private final Provider<PagedRequest> detailProvider;

    /**
     * With assertions disabled these null checks are skipped, so a null module or provider is
     * caught only when provide first dereferences it.
     */
    public DetailBindingRepositoryFactory(
            DetailBindingModule module,
            Provider<PagedRequest> detailProvider) {
        assert module != null;
        this.module = module;
        assert detailProvider != null;
        this.detailProvider = detailProvider;
    }

    @Override
    public ObservableFactory get() {
        return provide();
    }

    /**
     * The module's own provideRepository returns its argument as is, so a null PagedRequest from
     * detailProvider is what would trip the null check here.
     */
    public ObservableFactory provide() {
        ObservableFactory repository =
                module.provideRepository(detailProvider.get());
        if (repository == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return repository;
    }

    public static Factory<ObservableFactory> create(
            DetailBindingModule module,
            Provider<PagedRequest> detailProvider) {
        return new DetailBindingRepositoryFactory(module, detailProvider);
    }
}
