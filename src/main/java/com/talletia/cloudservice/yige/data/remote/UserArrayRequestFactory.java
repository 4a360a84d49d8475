package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new UserArrayRequest on every call; no instance is cached.
 */
public final class UserArrayRequestFactory implements dagger.internal.a_2 {
    private final dagger.a_2<UserArrayRequest> manager;

    public UserArrayRequestFactory(dagger.a_2<UserArrayRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.a_2<UserArrayRequest> create(dagger.a_2<UserArrayRequest> manager) {
        return new UserArrayRequestFactory(manager);
    }

    public UserArrayRequest newInstance() {
        UserArrayRequest instance = new UserArrayRequest();
        // manager.a runs on the instance before it is returned.
        this.manager.a(instance);
        return instance;
    }

    @Override
    public Object c() {
        return newInstance();
    }
}
