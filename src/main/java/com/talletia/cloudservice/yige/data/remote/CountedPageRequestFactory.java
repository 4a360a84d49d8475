/*
 * Supplies CountedPageRequest objects to Dagger: each get call creates a new instance, lets the
 * stored MembersInjector fill its injected members, and returns it. Because pageSize lives on the
 * instance, separate instances page independently.
 */
package com.talletia.cloudservice.yige.data.remote;

public final class CountedPageRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<CountedPageRequest> membersInjector;

    public CountedPageRequestFactory(dagger.MembersInjector<CountedPageRequest> membersInjector) {
        // The assert only fires when assertions are enabled; otherwise a null injector is kept and
        // fails on first use.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<CountedPageRequest> create(dagger.MembersInjector<CountedPageRequest> membersInjector) {
        return new CountedPageRequestFactory(membersInjector);
    }

    public CountedPageRequest newInstance() {
        CountedPageRequest instance = new CountedPageRequest();
        // membersInjector.injectMembers runs on the instance before it is returned.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
