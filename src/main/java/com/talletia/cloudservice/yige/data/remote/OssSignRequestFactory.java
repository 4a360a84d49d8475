/*
 * Dagger factory that creates a new OssSignRequest on each get() call and injects its members
 * before returning it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OssSignRequestFactory implements Factory<OssSignRequest> {
    private final MembersInjector<OssSignRequest> membersInjector;

    public OssSignRequestFactory(MembersInjector<OssSignRequest> membersInjector) {
        // Only enforced when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<OssSignRequest> create(MembersInjector<OssSignRequest> membersInjector) {
        return new OssSignRequestFactory(membersInjector);
    }

    @Override public OssSignRequest get() {
        OssSignRequest instance = new OssSignRequest();
        membersInjector.injectMembers(instance);
        return instance;
    }

}
