package com.talletia.cloudservice.yige.data.cache.sync;

/**
 * DataCacheManagerFactory
 */

public enum DataCacheManagerFactory implements dagger.internal.Factory {
    /**
     * Stateless single constant; every get() call builds a new DataCacheManager.
     */
    INSTANCE;

    public static dagger.internal.Factory<DataCacheManager> create() {
        return INSTANCE;
    }

    public DataCacheManager newInstance() {
        return new DataCacheManager();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
