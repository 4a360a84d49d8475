/*
 * Asks HrApi for the invite page and maps each response to a Boolean send flag through a
 * SendStatusMapper bound to this request.
 */
package com.talletia.cloudservice.yige.data.remote;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.api.HrApi;

public class SendStatusRequest extends BaseApiRequest {
    @Inject
    public SendStatusRequest() {
    }

    private Func1<String, Boolean> createMapper() {
        return new SendStatusMapper(this);
    }

    boolean parseSendStatus(JSONObject json) {
        // optBoolean gives false when "isSend" is absent or cannot be read as a boolean.
        return json.optBoolean("isSend");
    }

    @Override
    public Observable executeWithArgs(String... args) {
        return HrApi.getPerInvite().map(createMapper());
    }
}
