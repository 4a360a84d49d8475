/*
 * Enum singleton Dagger factory; of() returns it, and get() and create() construct a new
 * LocationMapper on each call.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum LocationMapperFactory implements Factory {
    INSTANCE;

    public static Factory<LocationMapper> of() {
        return INSTANCE;
    }

    public LocationMapper create() {
        return new LocationMapper();
    }

    @Override
    public Object get() {
        return create();
    }
}
