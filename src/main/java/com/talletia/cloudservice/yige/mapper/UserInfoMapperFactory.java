/*
 * Enum singleton Dagger factory; of() returns it, and get() and create() build a new
 * UserInfoMapper on each call.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum UserInfoMapperFactory implements Factory {
    INSTANCE;

    public static Factory<UserInfoMapper> of() {
        return INSTANCE;
    }

    public UserInfoMapper create() {
        return new UserInfoMapper();
    }

    @Override
    public Object get() {
        return create();
    }
}
