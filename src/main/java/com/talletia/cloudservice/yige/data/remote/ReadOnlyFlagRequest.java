/*
 * Sends args[0] and args[1] through HrApi.updateDeviceToken and maps the string reply to its "ok"
 * flag through a new ReadOnlyFlagMapper.
 */
package com.talletia.cloudservice.yige.data.remote;

import javax.inject.Inject;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;
import rx.functions.Func1;

public class ReadOnlyFlagRequest extends BaseApiRequest {

    @Inject
    public ReadOnlyFlagRequest() {
    }

    Boolean parseOk(JSONObject body) {
        // A missing or non-boolean "ok" gives false.
        return body.optBoolean("ok", false);
    }

    private Func1<String, Boolean> createMapper() {
        return new ReadOnlyFlagMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        return HrApi.updateDeviceToken(args[0], args[1]).map(createMapper());
    }
}
