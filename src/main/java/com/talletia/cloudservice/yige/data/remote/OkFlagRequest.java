package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.a_2;
import rx.c.d;

/**
 * Sends quitGroup with args[0], which must be present. The result is the reply's ok flag, false
 * when missing.
 */
public class OkFlagRequest extends BaseApiRequest {
    @Inject
    public OkFlagRequest() {
    }

    private d<String, Boolean> okMapper() {
        return new OkFlagMapper(this);
    }

    @Override
    public a_2 executeWithArgs(String... args) {
        return HrApi.quitGroup(args[0]).b(okMapper());
    }

    Boolean parseOk(JSONObject jsonObject) {
        return jsonObject.optBoolean("ok");
    }
}
