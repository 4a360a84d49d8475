package com.talletia.cloudservice.yige.data.cache.sync;

/**
 * BannerCacheFactory
 */

public enum BannerCacheFactory implements dagger.internal.a_2 {
    /**
     * Stateless single constant; every c() call builds a new BannerCache.
     */
    INSTANCE;

    public static dagger.internal.a_2<BannerCache> create() {
        return INSTANCE;
    }

    public BannerCache newInstance() {
        return new BannerCache();
    }

    @Override
    public Object c() {
        return newInstance();
    }
}
