/*
 * Supplies ApprovalMapper to Dagger through a single enum constant; every get() call constructs a
 * new ApprovalMapper rather than reusing one.
 */
package com.talletia.cloudservice.yige.mapper;

import dagger.internal.Factory;

public enum ApprovalMapperFactory implements Factory<ApprovalMapper> {
    INSTANCE;

    public static Factory<ApprovalMapper> getInstance() {
        return INSTANCE;
    }

    public ApprovalMapper newInstance() {
        return new ApprovalMapper();
    }

    @Override
    public ApprovalMapper get() {
        return newInstance();
    }
}
