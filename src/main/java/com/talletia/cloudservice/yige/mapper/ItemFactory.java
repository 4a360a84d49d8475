/*
 * Supplies OrgConverter through a single enum constant; get() and newInstance() each construct a
 * new OrgConverter.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum ItemFactory implements Factory<OrgConverter> {
    INSTANCE;

    public static Factory<OrgConverter> getInstance() {
        return INSTANCE;
    }

    public OrgConverter newInstance() {
        return new OrgConverter();
    }

    @Override
    public OrgConverter get() {
        return newInstance();
    }
}
