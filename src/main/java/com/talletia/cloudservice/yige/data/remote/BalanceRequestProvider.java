/*
 * Dagger factory for BalanceRequest. Each get call constructs a fresh instance and lets the
 * MembersInjector set its injected members before returning it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BalanceRequestProvider implements Factory<BalanceRequest> {

    private final MembersInjector<BalanceRequest> membersInjector;

    public BalanceRequestProvider(MembersInjector<BalanceRequest> membersInjector) {

        // Checked only when assertions are enabled.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
    }

    @Override
    public BalanceRequest get() {
        BalanceRequest instance = new BalanceRequest();

        membersInjector.injectMembers(instance);

        return instance;
    }

    public static Factory<BalanceRequest> create(MembersInjector<BalanceRequest> membersInjector) {
        return new BalanceRequestProvider(membersInjector);
    }
}
