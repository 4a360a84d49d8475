/*
 * Saves company data from two arguments through HrApi.saveCompany and emits whether the server
 * answered "ok".
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class OkFlagApplyTask extends BaseApiRequest {

    @Inject
    public OkFlagApplyTask() {
    }


    Boolean parseOk(JSONObject jsonObject) {
        // An absent or non-boolean "ok" counts as failure.
        return jsonObject.optBoolean("ok", false);
    }

    private Func1<String, Boolean> okMapper() {
        return new OkFlagApplyMapper(this);
    }
    @Override
    public Observable executeWithArgs(String... arg) {
        return HrApi.saveCompany(arg[0], arg[1]).map(okMapper());
    }
}
