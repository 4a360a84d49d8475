package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new UserListRequest on every call; no instance is cached.
 */
public final class UserListRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<UserListRequest> manager;

    public UserListRequestFactory(dagger.MembersInjector<UserListRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.Factory<UserListRequest> create(dagger.MembersInjector<UserListRequest> manager) {
        return new UserListRequestFactory(manager);
    }

    public UserListRequest newInstance() {
        UserListRequest instance = new UserListRequest();
        // manager.injectMembers runs on the instance before it is returned.
        this.manager.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
