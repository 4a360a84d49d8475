/*
 * Sends three arguments to HrApi.kickGroup and maps the raw response through CancelResultMapper,
 * which parses it and returns this class's isSuccess.
 */
package com.talletia.cloudservice.yige.data.remote;

import javax.inject.Inject;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.api.HrApi;

public class CancelRequest extends BaseApiRequest {

    @Inject
    public CancelRequest(){}

    /**
     * A missing ok field reads as false.
     */
    Boolean isSuccess(JSONObject jsonObject) {
        //ok为true,表示成功,为false表示失败
        return jsonObject.optBoolean("ok");
    }

    private rx.functions.Func1<String, Boolean> createOkMapper() {
        return new CancelResultMapper(this);
    }

    @Override
    public rx.Observable executeWithArgs(String... args) {
        // Needs at least three arguments, or an ArrayIndexOutOfBoundsException is thrown.
        return HrApi.kickGroup(args[0], args[1], args[2]).map(createOkMapper());
    }

}
