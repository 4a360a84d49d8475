/*
 * Supplies ItemMapper through a single enum constant; get() and newInstance() each construct a new
 * ItemMapper rather than reusing one.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum ItemMapperFactory implements Factory<ItemMapper> {
    INSTANCE;

    public static Factory<ItemMapper> getInstance() {
        return INSTANCE;
    }

    public ItemMapper newInstance() {
        return new ItemMapper();
    }

    @Override
    public ItemMapper get() {
        return newInstance();
    }
}
