/*
 * Stateless enum singleton, so create() always returns the same factory, while each get() builds a
 * fresh request that has no dependencies.
 */
package com.talletia.cloudservice.yige.data.remote;

import dagger.internal.Factory;

/**
 * Dagger factory. get() returns a new EmployeeDownloadRequest.
 */
public enum EmployeeDownloadRequestFactory implements Factory<EmployeeDownloadRequest> {
    INSTANCE;

    @Override
    public EmployeeDownloadRequest get() {
        return new EmployeeDownloadRequest();
    }

    public static Factory<EmployeeDownloadRequest> create() {
        return INSTANCE;
    }
}
