package com.talletia.cloudservice.yige.data.remote;

/**
 * Supplies CachedListRequest objects to Dagger. Each get call builds a new instance, whose
 * constructor creates its own PerformanceCacheMapper, and runs the stored MembersInjector on it
 * before returning.
 */
public final class CachedListRequestFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<CachedListRequest> membersInjector;

    public CachedListRequestFactory(dagger.MembersInjector<CachedListRequest> membersInjector) {
        // Only evaluated with assertions enabled; otherwise a null injector fails later inside
        // newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<CachedListRequest> create(dagger.MembersInjector<CachedListRequest> membersInjector) {
        return new CachedListRequestFactory(membersInjector);
    }

    public CachedListRequest newInstance() {
        CachedListRequest instance = new CachedListRequest();
        // membersInjector.injectMembers runs on the instance before it is returned.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
