/*
 * Turns a sign-in response into a ClockMessage: the owner's parseResponse extracts a JSONObject,
 * which is written back to text and read by the owner's gson.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.ClockMessage;

import org.json.JSONObject;

import rx.functions.Func1;

class SignRecordParseFunc implements Func1<String, ClockMessage> {
    final SignPhotoRequest owner;

    SignRecordParseFunc(SignPhotoRequest owner) {
        this.owner = owner;
    }

    @Override
    public ClockMessage call(String json) {
        JSONObject data = owner.parseResponse(json);
        return owner.gson.fromJson(data.toString(), ClockMessage.class);
    }
}
