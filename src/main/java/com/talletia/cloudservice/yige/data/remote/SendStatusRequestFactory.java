/*
 * Dagger factory that builds each SendStatusRequest with its no-argument constructor and then runs
 * the members injector on it before returning it.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SendStatusRequestFactory implements Factory<SendStatusRequest> {
    private final MembersInjector<SendStatusRequest> membersInjector;

    public SendStatusRequestFactory(MembersInjector<SendStatusRequest> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<SendStatusRequest> create(MembersInjector<SendStatusRequest> membersInjector) {
        return new SendStatusRequestFactory(membersInjector);
    }

    @Override
    public SendStatusRequest get() {
        SendStatusRequest sendStatusRequest = new SendStatusRequest();
        // Injection has to follow construction; without this call any @Inject fields of the new
        // request would stay unset.
        this.membersInjector.injectMembers(sendStatusRequest);
        return sendStatusRequest;
    }
}
