package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new UserListRequest on every call; no instance is cached.
 */
public final class UserListRequestFactory implements dagger.internal.a_2 {
    private final dagger.a_2<UserListRequest> manager;

    public UserListRequestFactory(dagger.a_2<UserListRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.a_2<UserListRequest> create(dagger.a_2<UserListRequest> manager) {
        return new UserListRequestFactory(manager);
    }

    public UserListRequest newInstance() {
        UserListRequest instance = new UserListRequest();
        // manager.a runs on the instance before it is returned.
        this.manager.a(instance);
        return instance;
    }

    @Override
    public Object c() {
        return newInstance();
    }
}
