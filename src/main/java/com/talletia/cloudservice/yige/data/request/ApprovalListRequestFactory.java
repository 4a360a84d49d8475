package com.talletia.cloudservice.yige.data.request;

import dagger.internal.Factory;

/**
 * Supplies a new ApprovalListRequest on each get(); the request has no members to inject.
 */
public enum ApprovalListRequestFactory implements Factory<ApprovalListRequest> {
    INSTANCE;

    @Override
    public ApprovalListRequest get() {
        return new ApprovalListRequest();
    }

    public static Factory<ApprovalListRequest> create() {
        return INSTANCE;
    }
}
