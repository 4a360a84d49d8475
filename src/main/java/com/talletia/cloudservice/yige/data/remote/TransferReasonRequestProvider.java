package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory for TransferReasonRequest. Each get call constructs a new instance and has the
 * MembersInjector set its injected members before returning it.
 */
public final class TransferReasonRequestProvider implements Factory<TransferReasonRequest> {

    private final MembersInjector<TransferReasonRequest> membersInjector;

    public TransferReasonRequestProvider(MembersInjector<TransferReasonRequest> membersInjector) {

        // Checked only when assertions are enabled.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
    }

    @Override
    public TransferReasonRequest get() {
        TransferReasonRequest instance = new TransferReasonRequest();

        membersInjector.injectMembers(instance);

        return instance;
    }

    public static Factory<TransferReasonRequest> create(MembersInjector<TransferReasonRequest> membersInjector) {
        return new TransferReasonRequestProvider(membersInjector);
    }
}
