package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new ArrayRequest on every call; no instance is cached.
 */
public final class ArrayRequestFactory implements dagger.internal.a_2 {
    private final dagger.a_2<ArrayRequest> manager;

    public ArrayRequestFactory(dagger.a_2<ArrayRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.a_2<ArrayRequest> create(dagger.a_2<ArrayRequest> manager) {
        return new ArrayRequestFactory(manager);
    }

    public ArrayRequest newInstance() {
        ArrayRequest instance = new ArrayRequest();
        // manager.a runs on the instance before it is returned.
        this.manager.a(instance);
        return instance;
    }

    @Override
    public Object c() {
        return newInstance();
    }
}
