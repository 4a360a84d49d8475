/*
 * Request whose templated hooks supply a path, a business id, a file check and a file name.
 * executeDirect submits two strings straight to the API. Both the direct path and the templated
 * result mapper end in a Boolean read from the response's ok field.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.apply.BusinessType;

public class OssSignRequest extends TemplatedRequest {
    @Inject
    public OssSignRequest() {
    }

    boolean parseOk(JSONObject jsonObject) {
        // A missing ok field yields false.
        return jsonObject.optBoolean("ok");
    }

    private Func1<String, Boolean> responseMapper() {
        return new OkMapper(this);
    }

    @Override
    protected String getPath() {
        return "app/apply/applyOssSign";
    }

    @Override
    protected String getBusinessId() {
        // The business id is the numeric id of BUSINESS_CANCEL_TRIP, converted to a string.
        return String.valueOf(BusinessType.BUSINESS_CANCEL_TRIP.getId());
    }

    @Override
    protected Func1<JSONObject, Observable<Boolean>> createResultMapper(String... strings) {
        return new OkResultMapper(this);
    }

    @Override
    protected Observable executeDirect(String... strings) {
        // Uses the first two arguments in order and maps the response through OkMapper.
        return HrApi.submitTravelCancel(strings[0], strings[1])
                .map(responseMapper());
    }

    @Override
    protected boolean hasFile(String... strings) {
        // A file is present only when the first argument is non-empty; null or "" means no file.
        return !TextUtils.isEmpty(strings[0]);
    }

    @Override
    protected String getFileName(String... strings) {
        // The file name comes from the second argument, so callers must pass at least two.
        return strings[1];
    }

}
