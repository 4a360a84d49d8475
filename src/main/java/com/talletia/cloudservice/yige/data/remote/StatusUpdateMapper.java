/*
 * Parses a raw response through the owning StatusUpdateRequest and returns that request's
 * isSuccess verdict on the ok field.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class StatusUpdateMapper implements rx.functions.Func1<String, Boolean> {

    final StatusUpdateRequest owner;
    StatusUpdateMapper(StatusUpdateRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String response) {
        JSONObject jsonObject = owner.parseResponse(response);
        return owner.isSuccess(jsonObject);
    }

}
