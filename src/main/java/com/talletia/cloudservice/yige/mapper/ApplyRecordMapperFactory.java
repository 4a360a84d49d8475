/*
 * Enum singleton Dagger factory; of() returns it, and get() and create() build a new
 * ApplyRecordMapper on each call.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum ApplyRecordMapperFactory implements Factory {
    INSTANCE;

    public static Factory<ApplyRecordMapper> of() {
        return INSTANCE;
    }

    public ApplyRecordMapper create() {
        return new ApplyRecordMapper();
    }

    @Override
    public Object get() {
        return create();
    }
}
