/*
 * Enum singleton Dagger factory; of() returns it, and get() and create() build a new GroupMapper
 * on each call.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum GroupMapperFactory implements Factory {
    INSTANCE;

    public static Factory<GroupMapper> of() {
        return INSTANCE;
    }

    public GroupMapper create() {
        return new GroupMapper();
    }

    @Override
    public Object get() {
        return create();
    }
}
