package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new ArrayRequest on every call; no instance is cached.
 */
public final class ArrayRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<ArrayRequest> manager;

    public ArrayRequestFactory(dagger.MembersInjector<ArrayRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.Factory<ArrayRequest> create(dagger.MembersInjector<ArrayRequest> manager) {
        return new ArrayRequestFactory(manager);
    }

    public ArrayRequest newInstance() {
        ArrayRequest instance = new ArrayRequest();
        // manager.injectMembers runs on the instance before it is returned.
        this.manager.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
