/*
 * Supplies the unqualified ObservableFactory binding from ContractBindingModule. It asks its
 * provider for a PeriodListRequest and runs it through provideRepository, which returns that same
 * object. The factory stores no instance, so every get() repeats the provider lookup, and sharing
 * across calls depends only on the provider given to create.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.PeriodListRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractBindingModule_ProvideRepositoryFactory implements Factory<ObservableFactory> {
    private final ContractBindingModule module;
    private final Provider<PeriodListRequest> provider;

    /**
     * Both null checks are asserts and are skipped unless assertions are enabled. In that case a
     * null is stored and fails later, when get() dereferences it.
     */
    public ContractBindingModule_ProvideRepositoryFactory(ContractBindingModule contractBindingModule, Provider<PeriodListRequest> periodListRequestProvider) {
        assert contractBindingModule != null;
        this.module = contractBindingModule;
        assert periodListRequestProvider != null;
        this.provider = periodListRequestProvider;
    }

    public static Factory<ObservableFactory> create(ContractBindingModule contractBindingModule, Provider<PeriodListRequest> periodListRequestProvider) {
        return new ContractBindingModule_ProvideRepositoryFactory(contractBindingModule, periodListRequestProvider);
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory provideRepository = this.module.provideRepository(this.provider.get());
        // provideRepository passes its argument straight back, so this branch is reached only if
        // the PeriodListRequest provider returned null.
        if (provideRepository != null) {
            return provideRepository;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
