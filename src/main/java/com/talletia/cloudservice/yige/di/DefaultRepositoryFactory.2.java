/*
 * Supplies the unqualified ObservableFactory from DefaultUseCaseModule. Each get() takes a
 * UserInfoRequest from dataProvider and returns it as the repository via provideRepository, which
 * passes it through unchanged.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.UserInfoRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultRepositoryFactory implements Factory<ObservableFactory> {
    private final Provider<UserInfoRequest> dataProvider;
    /**
     * Used only to call provideRepository. DefaultUseCaseModule has no fields, so any instance
     * gives the same result for the same input.
     */
    private final DefaultUseCaseModule module;

    public DefaultRepositoryFactory(DefaultUseCaseModule module, Provider<UserInfoRequest> dataProvider) {
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory repository = this.module.provideRepository(this.dataProvider.get());
        if (repository == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return repository;
    }

    public static Factory<ObservableFactory> create(DefaultUseCaseModule module, Provider<UserInfoRequest> dataProvider) {
        return new DefaultRepositoryFactory(module, dataProvider);
    }
}
