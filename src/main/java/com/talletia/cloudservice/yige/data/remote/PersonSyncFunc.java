/*
 * Maps a response string to its ok result. When the parsed JSON has a "person" entry, it first
 * reads it with the facade's gson into UserInfo3, saves it to the facade's cache and calls
 * retryRecord with its departmentId, all before parseOk decides the return value.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.UserInfo3;

import org.json.JSONObject;

import rx.functions.Func1;

class PersonSyncFunc implements Func1<String, Boolean> {
    final RetryingRequest facade;

    PersonSyncFunc(RetryingRequest facade) {
        this.facade = facade;
    }

    @Override
    public Boolean call(String response) {
        JSONObject json = facade.parseResponse(response);
        if (json.has("person")) {
            UserInfo3 user = facade.gson.fromJson(json.optString("person"), UserInfo3.class);
            facade.cache.save(user);
            facade.retryRecord(user.departmentId);
        }
        return facade.parseOk(json);
    }
}
