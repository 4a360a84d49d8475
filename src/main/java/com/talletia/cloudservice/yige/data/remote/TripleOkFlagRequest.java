package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.a_2;
import rx.c.d;

/**
 * Sends register with args[0] through args[2], so all three must be present. The result is the
 * reply's ok flag, false when missing.
 */
public class TripleOkFlagRequest extends BaseApiRequest {
    @Inject
    public TripleOkFlagRequest() {
    }

    public d<String, Boolean> okMapper() {
        return new TripleOkFlagMapper(this);
    }

    boolean parseOk(JSONObject jsonObject) {
        return jsonObject.optBoolean("ok");
    }

    @Override
    public a_2 executeWithArgs(String... args) {
        return HrApi.register(args[0], args[1], args[2]).b(okMapper());
    }
}
