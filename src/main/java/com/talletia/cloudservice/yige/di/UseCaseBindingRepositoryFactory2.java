/*
 * Resolves ObservableFactory for UseCaseBindingModule2 by taking a TokenRequest from
 * repositoryProvider and returning the result of the module's provideRepository.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.TokenRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseBindingRepositoryFactory2 implements Factory<ObservableFactory> {

    private final UseCaseBindingModule2 module;

    private final Provider<TokenRequest> repositoryProvider;

    /**
     * The null checks apply only when assertions are enabled.
     */
    public UseCaseBindingRepositoryFactory2(
            UseCaseBindingModule2 module,
            Provider<TokenRequest> repositoryProvider) {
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
     * The module's own provideRepository returns its argument, so the value is the TokenRequest
     * the provider produced. Only a null from the provider, or from an overriding module, trips
     * the NullPointerException.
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
            UseCaseBindingModule2 module,
            Provider<TokenRequest> repositoryProvider) {
        return new UseCaseBindingRepositoryFactory2(module, repositoryProvider);
    }
}
