package com.talletia.cloudservice.yige.data.remote;

/**
 * Creates a new CachedListRequest per call, each with its own page state and
 * PerformanceCacheMapper.
 */
public final class CachedListRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<CachedListRequest> manager;

    public CachedListRequestFactory(dagger.MembersInjector<CachedListRequest> manager) {
        // Checked only when assertions are enabled.
        assert manager != null;
        this.manager = manager;
    }

    public static dagger.internal.Factory<CachedListRequest> create(dagger.MembersInjector<CachedListRequest> manager) {
        return new CachedListRequestFactory(manager);
    }

    public CachedListRequest newInstance() {
        CachedListRequest instance = new CachedListRequest();
        // manager.injectMembers runs on the instance before it is returned.
        this.manager.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
