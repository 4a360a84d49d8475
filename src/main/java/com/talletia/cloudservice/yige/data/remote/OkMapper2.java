/*
 * Parses a raw reply through the owning OkRequest and returns that request's reading of its "ok"
 * flag.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class OkMapper2 implements Func1<String, Boolean> {
    final OkRequest owner;

    OkMapper2(OkRequest okRequest) {
        owner = okRequest;
    }

    @Override
    public Boolean call(String s) {
        JSONObject jsonObject = owner.parseResponse(s);
        return owner.parseOk(jsonObject);
    }
}
