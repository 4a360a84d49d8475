/*
 * Dagger factory that creates a new DetailRequest on each get() call and runs the members injector
 * on it before handing it out.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DetailRequestFactory implements Factory<DetailRequest> {
    private final MembersInjector<DetailRequest> membersInjector;

    public DetailRequestFactory(MembersInjector<DetailRequest> membersInjector) {
        // Only enforced when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<DetailRequest> create(MembersInjector<DetailRequest> membersInjector) {
        return new DetailRequestFactory(membersInjector);
    }

    @Override public DetailRequest get() {
        DetailRequest instance = new DetailRequest();
        membersInjector.injectMembers(instance);
        return instance;
    }
}
