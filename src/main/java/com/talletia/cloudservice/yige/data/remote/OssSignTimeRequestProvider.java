/*
 * Dagger factory for OssSignTimeRequest. Each get call constructs a new instance and has the
 * MembersInjector set its injected members before returning it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OssSignTimeRequestProvider implements Factory<OssSignTimeRequest> {

    private final MembersInjector<OssSignTimeRequest> membersInjector;

    public OssSignTimeRequestProvider(MembersInjector<OssSignTimeRequest> membersInjector) {

        // Checked only when assertions are enabled.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
    }

    @Override
    public OssSignTimeRequest get() {
        OssSignTimeRequest instance = new OssSignTimeRequest();

        membersInjector.injectMembers(instance);

        return instance;
    }

    public static Factory<OssSignTimeRequest> create(MembersInjector<OssSignTimeRequest> membersInjector) {
        return new OssSignTimeRequestProvider(membersInjector);
    }
}
