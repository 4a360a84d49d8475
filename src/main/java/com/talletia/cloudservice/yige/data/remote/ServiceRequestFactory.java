package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new OkFlagTask on every call; no instance is cached.
 */
public final class ServiceRequestFactory implements dagger.internal.a_2 {
    private final dagger.a_2<OkFlagTask> manager;

    public ServiceRequestFactory(dagger.a_2<OkFlagTask> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.a_2<OkFlagTask> create(dagger.a_2<OkFlagTask> manager) {
        return new ServiceRequestFactory(manager);
    }

    public OkFlagTask newInstance() {
        OkFlagTask instance = new OkFlagTask();
        // manager.a runs on the instance before it is returned.
        this.manager.a(instance);
        return instance;
    }

    @Override
    public Object c() {
        return newInstance();
    }
}
