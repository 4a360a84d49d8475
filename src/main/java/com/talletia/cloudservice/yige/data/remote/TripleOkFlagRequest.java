/*
 * Calls HrApi.register with the first three arguments and maps the reply to its ok flag through
 * TripleOkFlagMapper.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class TripleOkFlagRequest extends BaseApiRequest {
    @Inject
    public TripleOkFlagRequest() {
    }

    public Func1<String, Boolean> okMapper() {
        return new TripleOkFlagMapper(this);
    }

    boolean parseOk(JSONObject jsonObject) {
        // A missing ok key yields false through optBoolean rather than an exception.
        return jsonObject.optBoolean("ok");
    }

    @Override
    public Observable executeWithArgs(String... args) {
        return HrApi.register(args[0], args[1], args[2]).map(okMapper());
    }
}
