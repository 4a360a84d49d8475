package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class StatusUpdateMapper implements rx.c.d<String, Boolean> {

    final StatusUpdateRequest owner;
    StatusUpdateMapper(StatusUpdateRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean a(String response) {
        JSONObject jsonObject = owner.parseResponse(response);
        return owner.isSuccess(jsonObject);
    }

}
