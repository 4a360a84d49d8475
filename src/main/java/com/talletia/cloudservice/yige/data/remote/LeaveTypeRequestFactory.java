/*
 * Supplies LeaveTypeRequest objects to Dagger. Every get call constructs a new instance and passes
 * it through the stored MembersInjector before returning it, so callers never share a request.
 */
package com.talletia.cloudservice.yige.data.remote;

public final class LeaveTypeRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<LeaveTypeRequest> membersInjector;

    public LeaveTypeRequestFactory(dagger.MembersInjector<LeaveTypeRequest> membersInjector) {
        // Only checked with assertions enabled; a null injector otherwise throws at the first
        // newInstance call.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<LeaveTypeRequest> create(dagger.MembersInjector<LeaveTypeRequest> membersInjector) {
        return new LeaveTypeRequestFactory(membersInjector);
    }

    public LeaveTypeRequest newInstance() {
        LeaveTypeRequest instance = new LeaveTypeRequest();
        // membersInjector.injectMembers runs on the instance before it is returned.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
