/*
 * Sends HrApi.sendSalaryInvite, which takes no arguments, and maps the reply to a Boolean through
 * SuccessMapper.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class SuccessRequest extends BaseApiRequest {
    @Inject
    public SuccessRequest() {
    }

    private Func1<String, Boolean> createSuccessMapper() {
        return new SuccessMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        return HrApi.sendSalaryInvite()
                .map(createSuccessMapper());
    }

    boolean parseSuccess(JSONObject jsonObject) {
        // optBoolean gives false when "ok" is absent, so a reply without it reads as failure.
        return jsonObject.optBoolean("ok");
    }
}
