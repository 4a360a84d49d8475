/*
 * Sends a join-group call to HrApi and maps the reply to a Boolean through a FlagMapper bound to
 * this request.
 */
package com.talletia.cloudservice.yige.data.remote;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.api.HrApi;

public class OkResultRequest extends BaseApiRequest {
    @Inject
    public OkResultRequest() {
    }

    Boolean parseOkResult(JSONObject json) {
        // optBoolean gives false when "ok" is absent or cannot be read as a boolean.
        return json.optBoolean("ok");
    }

    private Func1<String, Boolean> createMapper() {
        return new FlagMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        // Expects at least four arguments and passes them to joinGroup in order; with fewer,
        // ArrayIndexOutOfBoundsException is thrown while the observable is built.
        return HrApi.joinGroup(args[0], args[1], args[2], args[3]).map(createMapper());
    }
}
