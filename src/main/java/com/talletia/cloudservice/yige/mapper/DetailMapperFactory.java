/*
 * Supplies DetailMapper to Dagger through a single enum constant; every get() call constructs a
 * new DetailMapper rather than reusing one.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum DetailMapperFactory implements Factory<DetailMapper> {
    INSTANCE;

    public static Factory<DetailMapper> getInstance() {
        return INSTANCE;
    }

    public DetailMapper newInstance() {
        return new DetailMapper();
    }

    @Override
    public DetailMapper get() {
        return newInstance();
    }
}
