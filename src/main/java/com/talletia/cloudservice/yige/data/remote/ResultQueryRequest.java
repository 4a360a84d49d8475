/*
 * Checks a password by sending param[0] to HrApi.validatePassword and emits whether the response's
 * "ok" flag is true. ResultQueryFunc parses the string and calls back into isOk through
 * isOkStatic.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class ResultQueryRequest extends BaseApiRequest {
    @Inject
    public ResultQueryRequest() {
    }

    @Override
    public Observable executeWithArgs(String... param) {
        // Only param[0] is read; an empty argument array throws before any request.
        return HrApi.validatePassword(param[0]).map(createQueryFunc());
    }

    private Func1<String, Boolean> createQueryFunc() {
        return new ResultQueryFunc(this);
    }

    static boolean isOkStatic(ResultQueryRequest owner, JSONObject json) {
        return owner.isOk(json);
    }

    private boolean isOk(JSONObject json) {
        // A missing or non-boolean "ok" reads as false.
        return json.optBoolean("ok");
    }
}
