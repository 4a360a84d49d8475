/*
 * Maps the submission response text to a Boolean. parseResponse throws on server errors; otherwise
 * the "ok" flag is returned, or false when it is absent.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class OssSignOkParser implements Func1<String, Boolean> {
    final ApplyOssSignRequest request;

    OssSignOkParser(ApplyOssSignRequest request) {
        this.request = request;
    }

    @Override
    public Boolean call(String response) {
        JSONObject json = request.parseResponse(response);
        return request.isOk(json);
    }
}
