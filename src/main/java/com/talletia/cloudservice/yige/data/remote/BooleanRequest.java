/*
 * Sends an SMS request through HrApi and maps the response through BooleanMapper to the response's
 * "ok" flag.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

public class BooleanRequest extends BaseApiRequest {

    @Inject
    public BooleanRequest() {

    }

    @Override
    public rx.Observable executeWithArgs(String... parameters) {
        // The third argument is optional and defaults to an empty string; the first two are
        // required, and fewer than two throws ArrayIndexOutOfBoundsException.
        String parameter = parameters.length > 2 ? parameters[2] : "";
        return HrApi.sendSms(parameters[0], parameters[1], parameter)
                .map(createMapper());
    }

    public rx.functions.Func1<String, Boolean> createMapper() {
        return new BooleanMapper(this);
    }

    boolean isOk(JSONObject processData) {
        // optBoolean returns false when "ok" is missing.
        return processData.optBoolean("ok");
    }
}
