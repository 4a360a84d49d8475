/*
 * Dagger factory for ApprovalListRequest that holds only a context provider, so the request
 * receives its context through the constructor.
 */
package com.talletia.cloudservice.yige.data.request;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new ApprovalListRequest on each get(), made with the provided context; the request
 * has no members to inject.
 */
public final class ApprovalListRequestFactory implements Factory<ApprovalListRequest> {
    private final Provider<Context> contextProvider;

    public ApprovalListRequestFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ApprovalListRequest get() {
        // The context is taken from the provider on every get(), not when the factory is built.
        return new ApprovalListRequest(contextProvider.get());
    }

    public static Factory<ApprovalListRequest> create(Provider<Context> contextProvider) {
        return new ApprovalListRequestFactory(contextProvider);
    }
}
