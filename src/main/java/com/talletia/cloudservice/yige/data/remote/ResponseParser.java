/*
 * Middle step of TemplatedRequest's file path: the requestWithHost reply string becomes JSON
 * through the owner's parseResponse, ready for createResultMapper.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class ResponseParser implements Func1<String, JSONObject> {
    final TemplatedRequest owner;

    ResponseParser(TemplatedRequest owner) {
        this.owner = owner;
    }

    @Override
    public JSONObject call(String s) {
        return owner.parseResponse(s);
    }
}
