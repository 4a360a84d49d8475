/*
 * Sends the first two arguments to HrApi.saveOfficeWiFi and maps each raw response to a Boolean
 * through a SignCheckMapper bound to this request.
 */
package com.talletia.cloudservice.yige.data.remote;

import javax.inject.Inject;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.api.HrApi;

public class ApplyRequest extends BaseApiRequest {

    @Inject
    public ApplyRequest(){}

    /**
     * A missing ok field yields false.
     */
    Boolean isSuccess(JSONObject jsonObject) {
        //ok为true,表示成功,为false表示失败
        return jsonObject.optBoolean("ok",false);
    }

    private rx.functions.Func1<String, Boolean> createOkMapper() {
        return new SignCheckMapper(this);
    }

    @Override
    public rx.Observable executeWithArgs(String... args) {
        return HrApi.saveOfficeWiFi(args[0], args[1]).map(createOkMapper());
    }

}
