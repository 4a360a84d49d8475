/*
 * Dagger factory for ApplyTravelSignRequest. Each get call builds a new instance with the
 * no-argument constructor and has the MembersInjector set its injected members before returning
 * it. The static create wraps an injector in a new factory.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ApplyTravelSignRequestProvider implements Factory<ApplyTravelSignRequest> {

    private final MembersInjector<ApplyTravelSignRequest> membersInjector;

    public ApplyTravelSignRequestProvider(MembersInjector<ApplyTravelSignRequest> membersInjector) {

        // Checked only when assertions are enabled.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
    }

    @Override
    public ApplyTravelSignRequest get() {
        ApplyTravelSignRequest instance = new ApplyTravelSignRequest();

        membersInjector.injectMembers(instance);

        return instance;
    }

    public static Factory<ApplyTravelSignRequest> create(MembersInjector<ApplyTravelSignRequest> membersInjector) {
        return new ApplyTravelSignRequestProvider(membersInjector);
    }
}
