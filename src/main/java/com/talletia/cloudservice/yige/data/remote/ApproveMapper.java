package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class ApproveMapper implements rx.c.d<String, Boolean> {

    final ApproveRequest owner;

    ApproveMapper(ApproveRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean a(String respone) {
        final JSONObject data = owner.parseResponse(respone);
        return owner.isSuccess(data);
    }

}
