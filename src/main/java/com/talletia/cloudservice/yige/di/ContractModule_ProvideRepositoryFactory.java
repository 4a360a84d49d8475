/*
 * Supplies the ObservableFactory qualified "contractRepository". It fetches an ApplyOssSignTask
 * from its provider and passes it through ContractModule.provideRepository, which returns it
 * unchanged. Every get() repeats the lookup, so any sharing of the object comes from the provider.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.ApplyOssSignTask;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractModule_ProvideRepositoryFactory implements Factory<ObservableFactory> {
    private final ContractModule module;
    private final Provider<ApplyOssSignTask> provider;

    /**
     * These asserts check only under enabled assertions. Without them a null module or provider is
     * accepted here and fails inside get().
     */
    public ContractModule_ProvideRepositoryFactory(ContractModule contractModule, Provider<ApplyOssSignTask> applyOssSignTaskProvider) {
        assert contractModule != null;
        this.module = contractModule;
        assert applyOssSignTaskProvider != null;
        this.provider = applyOssSignTaskProvider;
    }

    public static Factory<ObservableFactory> create(ContractModule contractModule, Provider<ApplyOssSignTask> applyOssSignTaskProvider) {
        return new ContractModule_ProvideRepositoryFactory(contractModule, applyOssSignTaskProvider);
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory provideRepository = this.module.provideRepository(this.provider.get());
        // provideRepository returns its argument, so this check trips only if the ApplyOssSignTask
        // provider returned null.
        if (provideRepository != null) {
            return provideRepository;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
