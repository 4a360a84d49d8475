/*
 * Parses a raw response through the owning ConfirmRequest and returns that request's isSuccess
 * verdict on the ok field.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class ConfirmResultMapper implements rx.functions.Func1<String, Boolean> {

    final ConfirmRequest owner;

    ConfirmResultMapper(ConfirmRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String response) {
        JSONObject jsonObject = owner.parseResponse(response);
        return owner.isSuccess(jsonObject);
    }

}
