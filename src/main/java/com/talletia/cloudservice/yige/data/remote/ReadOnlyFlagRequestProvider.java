/*
 * Dagger factory for ReadOnlyFlagRequest. Each get call constructs a new instance and has the
 * MembersInjector set its injected members before returning it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ReadOnlyFlagRequestProvider implements Factory<ReadOnlyFlagRequest> {

    private final MembersInjector<ReadOnlyFlagRequest> membersInjector;

    public ReadOnlyFlagRequestProvider(MembersInjector<ReadOnlyFlagRequest> membersInjector) {

        // Checked only when assertions are enabled.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
    }

    @Override
    public ReadOnlyFlagRequest get() {
        ReadOnlyFlagRequest instance = new ReadOnlyFlagRequest();

        membersInjector.injectMembers(instance);

        return instance;
    }

    public static Factory<ReadOnlyFlagRequest> create(MembersInjector<ReadOnlyFlagRequest> membersInjector) {
        return new ReadOnlyFlagRequestProvider(membersInjector);
    }
}
