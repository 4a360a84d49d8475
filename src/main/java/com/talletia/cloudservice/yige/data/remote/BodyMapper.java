package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.model.SignRecord;

class BodyMapper implements rx.c.d<String, SignRecord> {

    final BodyRequest owner;

    BodyMapper(BodyRequest owner) {
        this.owner = owner;
    }

    @Override
    public SignRecord a(String response) {
        JSONObject data = owner.parseResponse(response);
        return owner.gson.fromJson(data.toString(), SignRecord.class);
    }

}
