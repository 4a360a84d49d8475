/*
 * Enum singleton Dagger factory; of() returns it, and get() and create() build a new ProcessMapper
 * on each call.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum ProcessMapperFactory implements Factory {
    INSTANCE;

    public static Factory<ProcessMapper> of() {
        return INSTANCE;
    }

    public ProcessMapper create() {
        return new ProcessMapper();
    }

    @Override
    public Object get() {
        return create();
    }
}
