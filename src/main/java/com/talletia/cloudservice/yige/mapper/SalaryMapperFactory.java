/*
 * Supplies SalaryMapper to Dagger through a single enum constant; every get() call constructs a
 * new SalaryMapper rather than reusing one.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum SalaryMapperFactory implements Factory<SalaryMapper> {
    INSTANCE;

    public static Factory<SalaryMapper> getInstance() {
        return INSTANCE;
    }

    public SalaryMapper newInstance() {
        return new SalaryMapper();
    }

    @Override
    public SalaryMapper get() {
        return newInstance();
    }
}
