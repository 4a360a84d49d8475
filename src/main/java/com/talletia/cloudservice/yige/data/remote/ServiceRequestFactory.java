package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new OkFlagTask on every call; no instance is cached.
 */
public final class ServiceRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<OkFlagTask> manager;

    public ServiceRequestFactory(dagger.MembersInjector<OkFlagTask> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.Factory<OkFlagTask> create(dagger.MembersInjector<OkFlagTask> manager) {
        return new ServiceRequestFactory(manager);
    }

    public OkFlagTask newInstance() {
        OkFlagTask instance = new OkFlagTask();
        // manager.injectMembers runs on the instance before it is returned.
        this.manager.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
