/*
 * Supplies UserListRequest objects to Dagger. Every get call constructs a new instance, runs the
 * stored MembersInjector on it, and returns it, so callers never share one.
 */
package com.talletia.cloudservice.yige.data.remote;

public final class UserListRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<UserListRequest> membersInjector;

    public UserListRequestFactory(dagger.MembersInjector<UserListRequest> membersInjector) {
        // The assert is skipped unless assertions are enabled, in which case a null injector fails
        // only at newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<UserListRequest> create(dagger.MembersInjector<UserListRequest> membersInjector) {
        return new UserListRequestFactory(membersInjector);
    }

    public UserListRequest newInstance() {
        UserListRequest instance = new UserListRequest();
        // membersInjector.injectMembers runs on the instance before it is returned.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
