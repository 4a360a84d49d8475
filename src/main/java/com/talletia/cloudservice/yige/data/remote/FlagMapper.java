/*
 * Parses the raw reply through the owning OkResultRequest and returns that request's reading of
 * its ok result as a Boolean.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class FlagMapper implements Func1<String, Boolean> {
    final OkResultRequest owner;

    FlagMapper(OkResultRequest okResultRequest) {
        owner = okResultRequest;
    }

    @Override
    public Boolean call(String s) {
        JSONObject jsonObject = owner.parseResponse(s);
        return owner.parseOkResult(jsonObject);
    }
}
