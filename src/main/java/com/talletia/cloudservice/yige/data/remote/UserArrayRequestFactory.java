package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new UserArrayRequest on every call; no instance is cached.
 */
public final class UserArrayRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<UserArrayRequest> manager;

    public UserArrayRequestFactory(dagger.MembersInjector<UserArrayRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.Factory<UserArrayRequest> create(dagger.MembersInjector<UserArrayRequest> manager) {
        return new UserArrayRequestFactory(manager);
    }

    public UserArrayRequest newInstance() {
        UserArrayRequest instance = new UserArrayRequest();
        // manager.injectMembers runs on the instance before it is returned.
        this.manager.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
