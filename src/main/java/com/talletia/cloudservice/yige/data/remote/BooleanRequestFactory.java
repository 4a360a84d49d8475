package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new BooleanRequest on every call; none is reused.
 */
public final class BooleanRequestFactory implements dagger.internal.a_2 {
    private final dagger.a_2<BooleanRequest> manager;

    public BooleanRequestFactory(dagger.a_2<BooleanRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.a_2<BooleanRequest> create(dagger.a_2<BooleanRequest> manager) {
        return new BooleanRequestFactory(manager);
    }

    public BooleanRequest newInstance() {
        BooleanRequest instance = new BooleanRequest();
        // manager.a runs on the instance before it is returned.
        this.manager.a(instance);
        return instance;
    }

    @Override
    public Object c() {
        return newInstance();
    }
}
