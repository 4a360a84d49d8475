/*
 * Dagger factory for ApplyBusinessSignRequest. Each get call builds a new instance with the
 * no-argument constructor and has the MembersInjector set its injected members before returning
 * it. The static create wraps an injector in a new factory.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ApplyBusinessSignRequestProvider implements Factory<ApplyBusinessSignRequest> {

    private final MembersInjector<ApplyBusinessSignRequest> membersInjector;

    public ApplyBusinessSignRequestProvider(MembersInjector<ApplyBusinessSignRequest> membersInjector) {

        // Checked only when assertions are enabled at run time.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
    }

    @Override
    public ApplyBusinessSignRequest get() {
        ApplyBusinessSignRequest instance = new ApplyBusinessSignRequest();

        membersInjector.injectMembers(instance);

        return instance;
    }

    public static Factory<ApplyBusinessSignRequest> create(MembersInjector<ApplyBusinessSignRequest> membersInjector) {
        return new ApplyBusinessSignRequestProvider(membersInjector);
    }
}
