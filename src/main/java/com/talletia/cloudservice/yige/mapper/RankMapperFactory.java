/*
 * Supplies RankMapper through a single enum constant; every get() call constructs a new RankMapper
 * rather than reusing one.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum RankMapperFactory implements Factory<RankMapper> {
    INSTANCE;

    public static Factory<RankMapper> getInstance() {
        return INSTANCE;
    }

    public RankMapper newInstance() {
        return new RankMapper();
    }

    @Override
    public RankMapper get() {
        return newInstance();
    }
}
