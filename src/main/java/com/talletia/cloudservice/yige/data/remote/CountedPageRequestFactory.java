package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new CountedPageRequest per call, so each has its own pageSize.
 */
public final class CountedPageRequestFactory implements dagger.internal.a_2 {
    private final dagger.a_2<CountedPageRequest> manager;

    public CountedPageRequestFactory(dagger.a_2<CountedPageRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.a_2<CountedPageRequest> create(dagger.a_2<CountedPageRequest> manager) {
        return new CountedPageRequestFactory(manager);
    }

    public CountedPageRequest newInstance() {
        CountedPageRequest instance = new CountedPageRequest();
        // manager.a runs on the instance before it is returned.
        this.manager.a(instance);
        return instance;
    }

    @Override
    public Object c() {
        return newInstance();
    }
}
