package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new CountedPageRequest per call, so each has its own pageSize.
 */
public final class CountedPageRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<CountedPageRequest> manager;

    public CountedPageRequestFactory(dagger.MembersInjector<CountedPageRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.Factory<CountedPageRequest> create(dagger.MembersInjector<CountedPageRequest> manager) {
        return new CountedPageRequestFactory(manager);
    }

    public CountedPageRequest newInstance() {
        CountedPageRequest instance = new CountedPageRequest();
        // manager.injectMembers runs on the instance before it is returned.
        this.manager.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
