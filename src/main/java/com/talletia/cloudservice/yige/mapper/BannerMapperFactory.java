/*
 * Supplies BannerMapper to Dagger through a single enum constant; every get() call constructs a
 * new BannerMapper rather than reusing one.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum BannerMapperFactory implements Factory<BannerMapper> {
    INSTANCE;

    public static Factory<BannerMapper> getInstance() {
        return INSTANCE;
    }

    public BannerMapper newInstance() {
        return new BannerMapper();
    }

    @Override
    public BannerMapper get() {
        return newInstance();
    }
}
