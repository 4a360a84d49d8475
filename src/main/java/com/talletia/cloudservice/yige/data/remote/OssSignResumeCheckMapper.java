/*
 * Parses a raw response through the owning OssSignResumeRequest and returns that request's
 * isSuccess verdict, false when ok is absent.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class OssSignResumeCheckMapper  implements rx.functions.Func1<String, Boolean> {

    final OssSignResumeRequest owner;

    OssSignResumeCheckMapper(OssSignResumeRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String response) {
        JSONObject jsonObject = owner.parseResponse(response);
        return owner.isSuccess(jsonObject);
    }
}
