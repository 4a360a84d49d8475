/*
 * Supplies the ObservableFactory qualified "loginRepository". It fetches a CompanyUserLoader from
 * its provider and passes it through LoginModule.provideLoginRepository, which returns it
 * unchanged. No instance is retained, so sharing across get() calls depends on the provider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.CompanyUserLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginRepositoryFactory implements Factory<ObservableFactory> {
    private final LoginModule module;
    private final Provider<CompanyUserLoader> provider;

    /**
     * Assert-based null checks run only when assertions are enabled. Otherwise a null argument
     * first fails inside get().
     */
    public LoginModule_ProvideLoginRepositoryFactory(LoginModule loginModule, Provider<CompanyUserLoader> companyUserLoaderProvider) {
        assert loginModule != null;
        this.module = loginModule;
        assert companyUserLoaderProvider != null;
        this.provider = companyUserLoaderProvider;
    }

    public static Factory<ObservableFactory> create(LoginModule loginModule, Provider<CompanyUserLoader> companyUserLoaderProvider) {
        return new LoginModule_ProvideLoginRepositoryFactory(loginModule, companyUserLoaderProvider);
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory provideLoginRepository = this.module.provideLoginRepository(this.provider.get());
        // The module returns its argument, so this branch is reached only if the CompanyUserLoader
        // provider yielded null.
        if (provideLoginRepository != null) {
            return provideLoginRepository;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
