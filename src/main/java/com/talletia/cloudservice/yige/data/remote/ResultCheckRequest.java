/*
 * Sends a password update with param[0] and param[1] through HrApi.updatePassword and emits
 * whether the response's "ok" flag is true. ResultCheckFunc2 parses the string and calls back into
 * isOk via isOkStatic.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class ResultCheckRequest extends BaseApiRequest {
    @Inject
    public ResultCheckRequest() {
    }

    @Override
    public Observable executeWithArgs(String... param) {
        // Requires at least two arguments; fewer throws ArrayIndexOutOfBoundsException before any
        // request.
        return HrApi.updatePassword(param[0], param[1]).map(createCheckFunc());
    }

    private Func1<String, Boolean> createCheckFunc() {
        return new ResultCheckFunc2(this);
    }

    static boolean isOkStatic(ResultCheckRequest owner, JSONObject json) {
        return owner.isOk(json);
    }

    private boolean isOk(JSONObject json) {
        // A missing or non-boolean "ok" reads as false.
        return json.optBoolean("ok");
    }
}
