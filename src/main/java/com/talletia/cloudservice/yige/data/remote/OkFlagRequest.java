/*
 * Issues HrApi.quitGroup with the first argument and maps the reply through OkFlagMapper to a
 * Boolean ok flag.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class OkFlagRequest extends BaseApiRequest {
    @Inject
    public OkFlagRequest() {
    }

    private Func1<String, Boolean> okMapper() {
        return new OkFlagMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        return HrApi.quitGroup(args[0]).map(okMapper());
    }

    Boolean parseOk(JSONObject jsonObject) {
        // optBoolean returns false when ok is absent, so such a reply reads as failure instead of
        // throwing.
        return jsonObject.optBoolean("ok");
    }
}
