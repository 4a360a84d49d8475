package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new CachedListRequest per call, each with its own page state and
 * PerformanceCacheMapper.
 */
public final class CachedListRequestFactory implements dagger.internal.a_2 {
    private final dagger.a_2<CachedListRequest> manager;

    public CachedListRequestFactory(dagger.a_2<CachedListRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.a_2<CachedListRequest> create(dagger.a_2<CachedListRequest> manager) {
        return new CachedListRequestFactory(manager);
    }

    public CachedListRequest newInstance() {
        CachedListRequest instance = new CachedListRequest();
        // manager.a runs on the instance before it is returned.
        this.manager.a(instance);
        return instance;
    }

    @Override
    public Object c() {
        return newInstance();
    }
}
