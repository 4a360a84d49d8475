package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

/**
 * Maps an updateOrg response body to its "ok" flag; a missing or non-boolean value reads as false.
 */
class ProfileFlagMapper implements Func1<String, Boolean> {
    final ProfileFlagTask task;

    ProfileFlagMapper(ProfileFlagTask task) {
        this.task = task;
    }

    @Override
    public Boolean call(String str) {
        JSONObject jsonObject = task.parseResponse(str);
        return jsonObject.optBoolean("ok");
    }
}
