/*
 * Enum singleton Dagger factory; of() returns it, and get() and create() build a new
 * MonthRecordMapper on each call.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum MonthRecordMapperFactory implements Factory {
    INSTANCE;

    public static Factory<MonthRecordMapper> of() {
        return INSTANCE;
    }

    public MonthRecordMapper create() {
        return new MonthRecordMapper();
    }

    @Override
    public Object get() {
        return create();
    }
}
