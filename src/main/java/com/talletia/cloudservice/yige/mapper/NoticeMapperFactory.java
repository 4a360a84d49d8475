/*
 * Supplies NoticeMapper to Dagger through a single enum constant; every get() call constructs a
 * new NoticeMapper rather than reusing one.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum NoticeMapperFactory implements Factory<NoticeMapper> {
    INSTANCE;

    public static Factory<NoticeMapper> getInstance() {
        return INSTANCE;
    }

    public NoticeMapper newInstance() {
        return new NoticeMapper();
    }

    @Override
    public NoticeMapper get() {
        return newInstance();
    }
}
