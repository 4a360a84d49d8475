/*
 * Supplies the company list ObservableFactory. It takes a CompanyListLoader from its provider and
 * passes it through SplashContactModule.provideCompanyListRepository, which returns that loader
 * unchanged. The module and provider are fixed at construction and reused on every get call.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.CompanyListLoader;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyListRepositoryFactory implements Factory<ObservableFactory> {
    private final SplashContactModule module;

    private final Provider<CompanyListLoader> companyListProvider;

    public CompanyListRepositoryFactory(SplashContactModule module,
                                        Provider<CompanyListLoader> companyListProvider) {
        assert module != null;
        this.module = module;
        assert companyListProvider != null;
        this.companyListProvider = companyListProvider;
    }

    public static Factory<ObservableFactory> create(SplashContactModule module,
                                                    Provider<CompanyListLoader> companyListProvider) {
        return new CompanyListRepositoryFactory(module, companyListProvider);
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory provided =
                module.provideCompanyListRepository(companyListProvider.get());
        // The module method hands back its argument, so a null here can only come from the loader
        // provider; the exception keeps a null repository from reaching callers.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

}
