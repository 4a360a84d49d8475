/*
 * Sends three arguments to HrApi.modifyPassword and maps the response through an ApproveMapper
 * into a Boolean read from the ok field.
 */
package com.talletia.cloudservice.yige.data.remote;

import javax.inject.Inject;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.api.HrApi;

public class ApproveRequest extends BaseApiRequest {

    @Inject
    public ApproveRequest(){}

    @Override
    public rx.Observable executeWithArgs(String... args) {
        return HrApi.modifyPassword(args[0], args[1],args[2]).map(createOkMapper());
    }

    private rx.functions.Func1<String, Boolean> createOkMapper() {
        return new ApproveMapper(this);
    }


    boolean isSuccess(JSONObject jsonObject) {
        // optBoolean without a default returns false when ok is absent.
        return jsonObject.optBoolean("ok");
    }


}
