package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new PagedListRequest per call, so each has its own pageSize.
 */
public final class PagedListRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<PagedListRequest> manager;

    public PagedListRequestFactory(dagger.MembersInjector<PagedListRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.Factory<PagedListRequest> create(dagger.MembersInjector<PagedListRequest> manager) {
        return new PagedListRequestFactory(manager);
    }

    public PagedListRequest newInstance() {
        PagedListRequest instance = new PagedListRequest();
        // manager.injectMembers runs on the instance before it is returned.
        this.manager.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
