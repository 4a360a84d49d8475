/*
 * Supplies QuotaMapper to Dagger through a single enum constant; every get() call constructs a new
 * QuotaMapper rather than reusing one.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum QuotaMapperFactory implements Factory<QuotaMapper> {
    INSTANCE;

    public static Factory<QuotaMapper> getInstance() {
        return INSTANCE;
    }

    public QuotaMapper newInstance() {
        return new QuotaMapper();
    }

    @Override
    public QuotaMapper get() {
        return newInstance();
    }
}
