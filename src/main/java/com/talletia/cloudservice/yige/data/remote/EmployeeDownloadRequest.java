/*
 * Download request that fetches from a fixed employee download path and saves to the location
 * given as its second argument.
 */
package com.talletia.cloudservice.yige.data.remote;

import javax.inject.Inject;

public class EmployeeDownloadRequest extends FileDownloader {

    @Inject
    public EmployeeDownloadRequest() {
    }

    @Override
    protected String getApiPath() {
        return "app/employee/download";
    }

    @Override
    protected String getSavePath(String... args) {
        return args[1];
    }
}
