/*
 * Dagger factory for ApplyRequest. Each get call constructs a new instance and has the
 * MembersInjector set its injected members before returning it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SignServiceProvider implements Factory<ApplyRequest> {

    private final MembersInjector<ApplyRequest> membersInjector;

    public SignServiceProvider(MembersInjector<ApplyRequest> membersInjector) {

        // Checked only when assertions are enabled.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
    }

    @Override
    public ApplyRequest get() {
        ApplyRequest instance = new ApplyRequest();

        membersInjector.injectMembers(instance);

        return instance;
    }

    public static Factory<ApplyRequest> create(MembersInjector<ApplyRequest> membersInjector) {
        return new SignServiceProvider(membersInjector);
    }
}
