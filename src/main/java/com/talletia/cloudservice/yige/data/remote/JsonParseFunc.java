/*
 * Rx step that turns a raw response string into a JSONObject with the helper's parseResponse,
 * leaving any checks to later steps.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class JsonParseFunc implements Func1<String, JSONObject> {
    final FeedbackOssSignTask helper;

    JsonParseFunc(FeedbackOssSignTask helper) {
        this.helper = helper;
    }

    @Override
    public JSONObject call(String str) {
        return this.helper.parseResponse(str);
    }
}
