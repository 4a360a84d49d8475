/*
 * Supplies the unqualified ObservableFactory binding. It asks its provider for an OrgTreeRequest
 * and runs it through ApplyInfoBindingModule.provideRepository, which returns the same object.
 * Nothing is cached here, so every get() repeats the lookup, and whether that yields one shared
 * object depends on the provider passed to create.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.OrgTreeRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyInfoBindingModule_ProvideRepositoryFactory implements Factory<ObservableFactory> {
    private final ApplyInfoBindingModule module;
    private final Provider<OrgTreeRequest> provider;

    /**
     * These asserts check only when the JVM runs with assertions enabled. Otherwise a null
     * argument is stored silently and first shows up as a NullPointerException inside get().
     */
    public ApplyInfoBindingModule_ProvideRepositoryFactory(ApplyInfoBindingModule applyInfoBindingModule, Provider<OrgTreeRequest> orgTreeRequestProvider) {
        assert applyInfoBindingModule != null;
        this.module = applyInfoBindingModule;
        assert orgTreeRequestProvider != null;
        this.provider = orgTreeRequestProvider;
    }

    public static Factory<ObservableFactory> create(ApplyInfoBindingModule applyInfoBindingModule, Provider<OrgTreeRequest> orgTreeRequestProvider) {
        return new ApplyInfoBindingModule_ProvideRepositoryFactory(applyInfoBindingModule, orgTreeRequestProvider);
    }

    @Override
    public ObservableFactory get() {
        ObservableFactory provideRepository = this.module.provideRepository(this.provider.get());
        // provideRepository returns its argument as is, so this branch fails only when the
        // OrgTreeRequest provider itself returned null.
        if (provideRepository != null) {
            return provideRepository;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
