package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for TravelTypeRequest. Each get call constructs a new instance and has the
 * MembersInjector set its injected members before returning it.
 */
public final class TravelTypeRequestProvider implements Factory<TravelTypeRequest> {

    private final MembersInjector<TravelTypeRequest> membersInjector;

    public TravelTypeRequestProvider(MembersInjector<TravelTypeRequest> membersInjector) {

        // Checked only when assertions are enabled.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
    }

    @Override
    public TravelTypeRequest get() {
        TravelTypeRequest instance = new TravelTypeRequest();

        membersInjector.injectMembers(instance);

        return instance;
    }

    public static Factory<TravelTypeRequest> create(MembersInjector<TravelTypeRequest> membersInjector) {
        return new TravelTypeRequestProvider(membersInjector);
    }
}
