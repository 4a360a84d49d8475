package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class CancelResultMapper implements rx.c.d<String, Boolean> {

    final CancelRequest owner;

    CancelResultMapper(CancelRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean a(String response) {
        JSONObject jsonObject = owner.parseResponse(response);
        return owner.isSuccess(jsonObject);
    }

}
