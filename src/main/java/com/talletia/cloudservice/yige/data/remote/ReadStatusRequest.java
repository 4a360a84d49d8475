/*
 * Sends four arguments to HrApi.auditApproval and maps the raw response through ReadStatusMapper
 * to the Boolean from isSuccess.
 */
package com.talletia.cloudservice.yige.data.remote;

import javax.inject.Inject;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.api.HrApi;

public class ReadStatusRequest extends BaseApiRequest {

    @Inject
    public ReadStatusRequest(){}

    boolean isSuccess(JSONObject jsonObject) {
        // ok defaults to false when absent.
        return jsonObject.optBoolean("ok", false);
    }

    @Override
    public rx.Observable executeWithArgs(String... args) {
        // Needs at least four arguments.
        return HrApi.auditApproval(args[0], args[1], args[2],args[3]).map(createOkMapper());

    }

    public rx.functions.Func1<String, Boolean> createOkMapper() {
        return new ReadStatusMapper(this);
    }

}
