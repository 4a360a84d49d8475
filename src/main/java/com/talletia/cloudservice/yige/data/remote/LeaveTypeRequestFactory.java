package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new LeaveTypeRequest on every call; no instance is cached.
 */
public final class LeaveTypeRequestFactory implements dagger.internal.a_2 {
    private final dagger.a_2<LeaveTypeRequest> manager;

    public LeaveTypeRequestFactory(dagger.a_2<LeaveTypeRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.a_2<LeaveTypeRequest> create(dagger.a_2<LeaveTypeRequest> manager) {
        return new LeaveTypeRequestFactory(manager);
    }

    public LeaveTypeRequest newInstance() {
        LeaveTypeRequest instance = new LeaveTypeRequest();
        // manager.a runs on the instance before it is returned.
        this.manager.a(instance);
        return instance;
    }

    @Override
    public Object c() {
        return newInstance();
    }
}
