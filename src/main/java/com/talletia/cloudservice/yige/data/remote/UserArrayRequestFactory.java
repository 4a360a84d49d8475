/*
 * Supplies UserArrayRequest objects to Dagger: each get call constructs a new instance, injects
 * its members through the stored MembersInjector, and only then returns it.
 */
package com.talletia.cloudservice.yige.data.remote;

public final class UserArrayRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<UserArrayRequest> membersInjector;

    public UserArrayRequestFactory(dagger.MembersInjector<UserArrayRequest> membersInjector) {
        // Checked only when assertions are enabled; a null injector otherwise surfaces as a
        // NullPointerException in newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<UserArrayRequest> create(dagger.MembersInjector<UserArrayRequest> membersInjector) {
        return new UserArrayRequestFactory(membersInjector);
    }

    public UserArrayRequest newInstance() {
        UserArrayRequest instance = new UserArrayRequest();
        // membersInjector.injectMembers runs on the instance before it is returned.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
