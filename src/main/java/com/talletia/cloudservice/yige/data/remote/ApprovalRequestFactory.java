/*
 * Dagger factory that builds a new ApprovalRequest on every get() call and runs the members
 * injector on it, so injected fields are set before the instance is returned.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ApprovalRequestFactory implements Factory<ApprovalRequest> {
    private final MembersInjector<ApprovalRequest> membersInjector;

    public ApprovalRequestFactory(MembersInjector<ApprovalRequest> membersInjector) {
        // Only checked when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<ApprovalRequest> create(MembersInjector<ApprovalRequest> membersInjector) {
        return new ApprovalRequestFactory(membersInjector);
    }

    @Override public ApprovalRequest get() {
        ApprovalRequest instance = new ApprovalRequest();
        membersInjector.injectMembers(instance);
        return instance;
    }

}
