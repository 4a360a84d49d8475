/*
 * Parses a raw response through the owning ReadStatusRequest and returns that request's isSuccess
 * verdict on the ok field.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class ReadStatusMapper implements rx.functions.Func1<String, Boolean> {

    final ReadStatusRequest owner;

    ReadStatusMapper(ReadStatusRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String response) {
        JSONObject jsonObject = owner.parseResponse(response);
        return owner.isSuccess(jsonObject);
    }

}
