/*
 * Supplies a TemplatedRequest with the settings for one kind of application: path
 * app/apply/applyOssSign and the id of BusinessType.BUSINESS_TRAVEL. Both reply forms come down to
 * the body's "ok" flag. Parsed bodies go through ApplyTravelBodyMapper. Raw strings from
 * executeDirect go through ApplyTravelStringMapper, and both mappers call parseOk.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import javax.inject.Inject;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;
import rx.functions.Func1;

public class ApplyTravelSignRequest extends TemplatedRequest {

    @Inject
    public ApplyTravelSignRequest() {
    }

    boolean parseOk(JSONObject body) {
        // A missing or non-boolean "ok" yields false.
        return body.optBoolean("ok");
    }

    private Func1<String, Boolean> responseMapper() {
        return new ApplyTravelStringMapper(this);
    }

    @Override
    protected String getPath() {
        return "app/apply/applyOssSign";
    }

    @Override
    protected String getBusinessId() {
        return String.valueOf(BusinessType.BUSINESS_TRAVEL.getId());
    }

    @Override
    protected Func1<JSONObject, Observable<Boolean>> createResultMapper(String... args) {
        return new ApplyTravelBodyMapper(this);
    }

    @Override
    protected Observable executeDirect(String... args) {
        // args[0] and args[1] are passed to HrApi.submitTravel in that order.
        return HrApi.submitTravel(args[0], args[1]).map(responseMapper());
    }

    @Override
    protected boolean hasFile(String... args) {
        return !TextUtils.isEmpty(args[0]);
    }

    @Override
    protected String getFileName(String... args) {
        return args[1];
    }
}
