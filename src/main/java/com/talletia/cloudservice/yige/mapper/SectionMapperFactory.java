/*
 * Supplies SectionMapper to Dagger through a single enum constant; every get() call constructs a
 * new SectionMapper rather than reusing one.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum SectionMapperFactory implements Factory<SectionMapper> {
    INSTANCE;

    public static Factory<SectionMapper> getInstance() {
        return INSTANCE;
    }

    public SectionMapper newInstance() {
        return new SectionMapper();
    }

    @Override
    public SectionMapper get() {
        return newInstance();
    }
}
