/*
 * Supplies the contact ObservableFactory. It takes an OrgTreeRequest from its provider and passes
 * it through SplashContactModule.provideContactRepository, which returns the request itself, so
 * the repository and the request are one object.
 */
package com.talletia.cloudservice.yige.di;

import com.talletia.cloudservice.yige.data.remote.OrgTreeRequest;
import com.talletia.cloudservice.yige.observable.ObservableFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactRepositoryFactory implements Factory<ObservableFactory> {
    private final SplashContactModule module;

    private final Provider<OrgTreeRequest> contactProvider;

    public ContactRepositoryFactory(SplashContactModule module,
                                    Provider<OrgTreeRequest> contactProvider) {
        assert module != null;
        this.module = module;
        assert contactProvider != null;
        this.contactProvider = contactProvider;
    }

    public static Factory<ObservableFactory> create(SplashContactModule module,
                                             Provider<OrgTreeRequest> contactProvider) {
        return new ContactRepositoryFactory(module, contactProvider);
    }

    @Override
    public ObservableFactory get() {
        // The null check can only trip if the provider yields null, since the module method
        // creates no object of its own.
        ObservableFactory provided =
                module.provideContactRepository(contactProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

}
