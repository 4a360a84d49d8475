package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.c.d;

/**
 * Turns the raw reply into JSON through the owner's parseResponse.
 */
class ResponseParser implements d<String, JSONObject> {
    final TemplatedRequest owner;

    ResponseParser(TemplatedRequest owner) {
        this.owner = owner;
    }

    @Override
    public JSONObject a(String s) {
        return owner.parseResponse(s);
    }
}
