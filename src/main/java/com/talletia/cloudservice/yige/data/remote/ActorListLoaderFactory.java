/*
 * Supplies ActorListLoader instances through Dagger's Factory interface. Each get call builds a
 * fresh loader with the no-argument constructor and runs the members injector on it before
 * returning it, so callers never share an instance.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActorListLoaderFactory implements Factory<ActorListLoader> {
    private final MembersInjector<ActorListLoader> membersInjector;

    public ActorListLoaderFactory(MembersInjector<ActorListLoader> membersInjector) {
        // The assert only checks for null when assertions are enabled. Otherwise a null injector
        // is only noticed when createInstance calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ActorListLoader> create(MembersInjector<ActorListLoader> membersInjector) {
        return new ActorListLoaderFactory(membersInjector);
    }

    public ActorListLoader createInstance() {
        ActorListLoader actorListLoader = new ActorListLoader();
        this.membersInjector.injectMembers(actorListLoader);
        return actorListLoader;
    }

    @Override
    public ActorListLoader get() {
        return createInstance();
    }
}
