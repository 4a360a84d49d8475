/*
 * Supplies AwardMapper to Dagger through a single enum constant; every get() call constructs a new
 * AwardMapper rather than reusing one.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum AwardMapperFactory implements Factory<AwardMapper> {
    INSTANCE;

    public static Factory<AwardMapper> getInstance() {
        return INSTANCE;
    }

    public AwardMapper newInstance() {
        return new AwardMapper();
    }

    @Override
    public AwardMapper get() {
        return newInstance();
    }
}
