/*
 * Enum singleton Dagger factory; of() returns it, and get() and create() build a new WifiMapper on
 * each call.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum WifiMapperFactory implements Factory {
    INSTANCE;

    public static Factory<WifiMapper> of() {
        return INSTANCE;
    }

    public WifiMapper create() {
        return new WifiMapper();
    }

    @Override
    public Object get() {
        return create();
    }
}
