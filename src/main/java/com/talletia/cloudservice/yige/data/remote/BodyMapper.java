/*
 * Maps a raw response to a SignRecord: the owner parses the string into a JSONObject, which the
 * owner's gson then binds.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.model.SignRecord;

class BodyMapper implements rx.functions.Func1<String, SignRecord> {

    final BodyRequest owner;

    BodyMapper(BodyRequest owner) {
        this.owner = owner;
    }

    @Override
    public SignRecord call(String response) {
        JSONObject data = owner.parseResponse(response);
        // The JSONObject is written back to a string because gson binds from text here.
        return owner.gson.fromJson(data.toString(), SignRecord.class);
    }

}
