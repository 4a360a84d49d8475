/*
 * Fills in the leave-submission details that TemplatedRequest asks for: a fixed path, the leave
 * business id, and how the string args are read. args[0] is the file value checked by hasFile, and
 * args[1] is the file name. The direct path sends both to HrApi.submitLeave and turns the raw
 * reply into a Boolean with SignStringMapper; createResultMapper reads an object that is already
 * parsed.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class ApplyOssSignRequest2 extends TemplatedRequest {
    @Inject
    public ApplyOssSignRequest2() {
    }

    @Override
    protected String getPath() {
        return "app/apply/applyOssSign";
    }

    @Override
    protected String getBusinessId() {
        return String.valueOf(BusinessType.BUSINESS_LEAVE.getId());
    }

    @Override
    protected Func1<JSONObject, Observable<Boolean>> createResultMapper(String... args) {
        return new SignResultMapper(this);
    }

    @Override
    protected Observable executeDirect(String... args) {
        return HrApi.submitLeave(args[0], getFileName(args))
                .map(responseMapper());
    }

    @Override
    protected boolean hasFile(String... args) {
        // A null or empty args[0] counts as no file, because TextUtils.isEmpty is true for both.
        return !TextUtils.isEmpty(args[0]);
    }

    @Override
    protected String getFileName(String... args) {
        return args[1];
    }

    boolean parseSignResult(JSONObject jsonObject) {
        // optBoolean yields false when "ok" is absent, so a reply without the key reads as
        // failure.
        return jsonObject.optBoolean("ok");
    }

    private Func1<String, Boolean> responseMapper() {
        return new SignStringMapper(this);
    }
}
