/*
 * Supplies PagedListRequest objects to Dagger. Each get call makes a new instance, with pageSize
 * starting at 10, lets the stored MembersInjector fill its members, and returns it.
 */
package com.talletia.cloudservice.yige.data.remote;

public final class PagedListRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<PagedListRequest> membersInjector;

    public PagedListRequestFactory(dagger.MembersInjector<PagedListRequest> membersInjector) {
        // Evaluated only when assertions are enabled; otherwise a null injector breaks newInstance
        // later.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<PagedListRequest> create(dagger.MembersInjector<PagedListRequest> membersInjector) {
        return new PagedListRequestFactory(membersInjector);
    }

    public PagedListRequest newInstance() {
        PagedListRequest instance = new PagedListRequest();
        // membersInjector.injectMembers runs on the instance before it is returned.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
