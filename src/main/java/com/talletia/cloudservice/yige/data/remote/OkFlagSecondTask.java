/*
 * Deletes an office Wi-Fi entry identified by arg[0] through HrApi.deleteOfficeWiFi and emits
 * whether the reply carried "ok".
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class OkFlagSecondTask extends BaseApiRequest {

    @Inject
    public OkFlagSecondTask() {
    }


    Boolean parseOk(JSONObject jsonObject) {
        // An absent or non-boolean "ok" counts as failure.
        return jsonObject.optBoolean("ok", false);
    }

    private Func1<String, Boolean> okMapper() {
        return new OkFlagSecondMapper(this);
    }
    @Override
    public Observable executeWithArgs(String... arg) {
        return HrApi.deleteOfficeWiFi(arg[0]).map(okMapper());
    }
}
