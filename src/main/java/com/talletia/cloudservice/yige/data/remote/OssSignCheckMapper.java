/*
 * Parses a raw response through the owning OssSignRequest2 and returns that request's isSuccess
 * verdict on the ok field.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class OssSignCheckMapper  implements rx.functions.Func1<String, Boolean> {

    final OssSignRequest2 owner;

    OssSignCheckMapper(OssSignRequest2 owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String response) {
        JSONObject jsonObject = owner.parseResponse(response);
        return owner.isSuccess(jsonObject);
    }
}
