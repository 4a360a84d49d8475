package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class OssSignResumeMapper implements rx.c.d<JSONObject, rx.a_2<Boolean>> {

    final OssSignResumeRequest owner;

    OssSignResumeMapper(OssSignResumeRequest owner) {
        this.owner = owner;
    }

    @Override
    public rx.a_2<Boolean> a(JSONObject jsonObject) {
        return rx.a_2.a(Boolean.valueOf(owner.isSuccess(jsonObject)));
    }
}
