package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Supplies PersonLoader instances through Dagger's Factory interface. Each get call constructs a
 * new loader, with its own OrganizationCache field, and injects its members before returning it.
 */
public final class PersonLoaderFactory implements Factory<PersonLoader> {
    private final MembersInjector<PersonLoader> membersInjector;

    public PersonLoaderFactory(MembersInjector<PersonLoader> membersInjector) {
        // The null check is only active when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<PersonLoader> create(MembersInjector<PersonLoader> membersInjector) {
        return new PersonLoaderFactory(membersInjector);
    }

    public PersonLoader createInstance() {
        PersonLoader personLoader = new PersonLoader();
        this.membersInjector.injectMembers(personLoader);
        return personLoader;
    }

    @Override
    public PersonLoader get() {
        return createInstance();
    }
}
