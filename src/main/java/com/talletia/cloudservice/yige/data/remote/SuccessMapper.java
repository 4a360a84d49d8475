/*
 * Parses a raw reply through the owning SuccessRequest and returns that request's reading of its
 * "ok" flag.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class SuccessMapper implements Func1<String, Boolean> {
    final SuccessRequest owner;

    SuccessMapper(SuccessRequest successRequest) {
        owner = successRequest;
    }

    @Override
    public Boolean call(String s) {
        JSONObject jsonObject = owner.parseResponse(s);
        return owner.parseSuccess(jsonObject);
    }
}
