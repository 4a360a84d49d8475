/*
 * Saves a signature from one argument through HrApi.saveSign and maps the response through a
 * ResultCheckFunc bound to this task.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class OkFlagTask extends BaseApiRequest {

    @Inject
    public OkFlagTask() {
    }


    Boolean parseOk(JSONObject jsonObject) {
        // A missing or non-boolean "ok" reads as false.
        return jsonObject.optBoolean("ok", false);
    }

    private Func1<String, Boolean> okMapper() {
        return new ResultCheckFunc(this);
    }
    @Override
    public Observable executeWithArgs(String... arg) {
        return HrApi.saveSign(arg[0]).map(okMapper());
    }
}
