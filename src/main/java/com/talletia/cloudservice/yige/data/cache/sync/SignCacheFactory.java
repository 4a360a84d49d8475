package com.talletia.cloudservice.yige.data.cache.sync;

/**
 * SignCacheFactory
 */

public enum SignCacheFactory implements dagger.internal.Factory {
    /**
     * Stateless single constant; every get() call still builds a new SignCache.
     */
    INSTANCE;

    public static dagger.internal.Factory<SignCache> create() {
        return INSTANCE;
    }

    public SignCache newInstance() {
        return new SignCache();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
