/*
 * Converts a raw response string into AttendanceData: the owner's parseResponse yields a
 * JSONObject, which is re-serialized and deserialized with the owner's Gson instance.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.model.AttendanceData;

class DetailMapper implements Func1<String, AttendanceData> {
    final DetailRequest owner;

    DetailMapper(DetailRequest owner) {
        this.owner = owner;
    }

    @Override
    public AttendanceData call(String response) {
        JSONObject jsonObject = owner.parseResponse(response);
        return owner.gson.fromJson(jsonObject.toString(), AttendanceData.class);
    }
}
