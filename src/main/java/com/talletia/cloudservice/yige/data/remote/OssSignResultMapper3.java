package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class OssSignResultMapper3 implements rx.c.d<JSONObject, rx.a_2<Boolean>> {

    final OssSignRequest2 owner;

    OssSignResultMapper3(OssSignRequest2 owner) {
        this.owner = owner;
    }

    @Override
    public rx.a_2<Boolean> a(JSONObject jsonObject) {
        return rx.a_2.a(Boolean.valueOf(owner.isSuccess(jsonObject)));
    }
}
