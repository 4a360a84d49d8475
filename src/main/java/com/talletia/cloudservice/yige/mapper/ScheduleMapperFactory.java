/*
 * Supplies ScheduleMapper to Dagger through a single enum constant; every get() call constructs a
 * new ScheduleMapper rather than reusing one.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum ScheduleMapperFactory implements Factory<ScheduleMapper> {
    INSTANCE;

    public static Factory<ScheduleMapper> getInstance() {
        return INSTANCE;
    }

    public ScheduleMapper newInstance() {
        return new ScheduleMapper();
    }

    @Override
    public ScheduleMapper get() {
        return newInstance();
    }
}
