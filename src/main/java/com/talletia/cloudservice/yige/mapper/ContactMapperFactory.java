/*
 * Supplies ContactMapper to Dagger through a single enum constant; every get() call constructs a
 * new ContactMapper rather than reusing one.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum ContactMapperFactory implements Factory<ContactMapper> {
    INSTANCE;

    public static Factory<ContactMapper> getInstance() {
        return INSTANCE;
    }

    public ContactMapper newInstance() {
        return new ContactMapper();
    }

    @Override
    public ContactMapper get() {
        return newInstance();
    }
}
