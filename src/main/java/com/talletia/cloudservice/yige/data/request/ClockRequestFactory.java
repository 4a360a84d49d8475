/*
 * Stateless enum singleton: create() always hands out the same factory, and get() never shares a
 * ClockRequest between callers.
 */
package com.talletia.cloudservice.yige.data.request;

import dagger.internal.Factory;

/**
 * Dagger factory: every get() yields a new ClockRequest.
 */
public enum ClockRequestFactory implements Factory<ClockRequest> {
    INSTANCE;

    @Override
    public ClockRequest get() {
        return new ClockRequest();
    }

    public static Factory<ClockRequest> create() {
        return INSTANCE;
    }
}
