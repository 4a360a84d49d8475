package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new PagedListRequest per call, so each has its own pageSize.
 */
public final class PagedListRequestFactory implements dagger.internal.a_2 {
    private final dagger.a_2<PagedListRequest> manager;

    public PagedListRequestFactory(dagger.a_2<PagedListRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.a_2<PagedListRequest> create(dagger.a_2<PagedListRequest> manager) {
        return new PagedListRequestFactory(manager);
    }

    public PagedListRequest newInstance() {
        PagedListRequest instance = new PagedListRequest();
        // manager.a runs on the instance before it is returned.
        this.manager.a(instance);
        return instance;
    }

    @Override
    public Object c() {
        return newInstance();
    }
}
