package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class OssSignResumeCheckMapper  implements rx.c.d<String, Boolean> {

    final OssSignResumeRequest owner;

    OssSignResumeCheckMapper(OssSignResumeRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean a(String response) {
        JSONObject jsonObject = owner.parseResponse(response);
        return owner.isSuccess(jsonObject);
    }
}
