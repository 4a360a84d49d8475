package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new LeaveTypeRequest on every call; no instance is cached.
 */
public final class LeaveTypeRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<LeaveTypeRequest> manager;

    public LeaveTypeRequestFactory(dagger.MembersInjector<LeaveTypeRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.Factory<LeaveTypeRequest> create(dagger.MembersInjector<LeaveTypeRequest> manager) {
        return new LeaveTypeRequestFactory(manager);
    }

    public LeaveTypeRequest newInstance() {
        LeaveTypeRequest instance = new LeaveTypeRequest();
        // manager.injectMembers runs on the instance before it is returned.
        this.manager.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
