/*
 * Turns a raw response string into a success flag: the owner parses it into JSON, then the owner's
 * isSuccess reads the ok field.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class ApproveMapper implements rx.functions.Func1<String, Boolean> {

    final ApproveRequest owner;

    ApproveMapper(ApproveRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String respone) {
        final JSONObject data = owner.parseResponse(respone);
        return owner.isSuccess(data);
    }

}
