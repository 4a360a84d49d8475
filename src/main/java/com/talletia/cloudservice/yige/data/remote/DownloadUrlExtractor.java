/*
 * Checks a file response through the owner's parseResponse, so server errors throw, and returns
 * its "url" field as a string.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class DownloadUrlExtractor implements Func1<String, String> {
    final FileDownloader owner;

    DownloadUrlExtractor(FileDownloader owner) {
        this.owner = owner;
    }

    @Override
    public String call(String response) {
        JSONObject json = owner.parseResponse(response);
        return json.optString("url");
    }
}
