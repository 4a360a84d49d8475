/*
 * Calls HrApi.refreshGroup with the first two arguments and emits the reply's ok flag as a Boolean
 * through PairOkFlagMapper.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class PairOkFlagRequest extends BaseApiRequest {
    @Inject
    public PairOkFlagRequest() {
    }

    private Func1<String, Boolean> okMapper() {
        return new PairOkFlagMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        // Needs at least two args; with fewer, ArrayIndexOutOfBoundsException is thrown here,
        // before any Observable is built.
        return HrApi.refreshGroup(args[0], args[1]).map(okMapper());
    }

    Boolean parseOk(JSONObject jsonObject) {
        return jsonObject.optBoolean("ok");
    }
}
