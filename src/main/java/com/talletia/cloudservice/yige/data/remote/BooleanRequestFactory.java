package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new BooleanRequest on every call; none is reused.
 */
public final class BooleanRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<BooleanRequest> manager;

    public BooleanRequestFactory(dagger.MembersInjector<BooleanRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.Factory<BooleanRequest> create(dagger.MembersInjector<BooleanRequest> manager) {
        return new BooleanRequestFactory(manager);
    }

    public BooleanRequest newInstance() {
        BooleanRequest instance = new BooleanRequest();
        // manager.injectMembers runs on the instance before it is returned.
        this.manager.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
