package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class ReadStatusMapper implements rx.c.d<String, Boolean> {

    final ReadStatusRequest owner;

    ReadStatusMapper(ReadStatusRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean a(String response) {
        JSONObject jsonObject = owner.parseResponse(response);
        return owner.isSuccess(jsonObject);
    }

}
