package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

/**
 * Maps a deleteOfficeWiFi response body to its "ok" flag, parsing it with the owning task's
 * parseResponse and parseOk.
 */
class OkFlagSecondMapper implements Func1<String, Boolean> {
    final OkFlagSecondTask task;

    OkFlagSecondMapper(OkFlagSecondTask task) {
        this.task = task;
    }

    @Override
    public Boolean call(String str) {
        JSONObject jsonObject = task.parseResponse(str);
        return task.parseOk(jsonObject);
    }
}
