package com.talletia.cloudservice.yige.data.cache.sync;

/**
 * BannerCacheFactory
 */

public enum BannerCacheFactory implements dagger.internal.Factory {
    /**
     * Stateless single constant; every get() call builds a new BannerCache.
     */
    INSTANCE;

    public static dagger.internal.Factory<BannerCache> create() {
        return INSTANCE;
    }

    public BannerCache newInstance() {
        return new BannerCache();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
