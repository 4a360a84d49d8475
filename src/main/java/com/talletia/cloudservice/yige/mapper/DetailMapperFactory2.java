/*
 * Enum singleton Dagger factory; of() returns it, and get() and create() build a new DetailMapper2
 * on each call.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum DetailMapperFactory2 implements Factory {
    INSTANCE;

    public static Factory<DetailMapper2> of() {
        return INSTANCE;
    }

    public DetailMapper2 create() {
        return new DetailMapper2();
    }

    @Override
    public Object get() {
        return create();
    }
}
