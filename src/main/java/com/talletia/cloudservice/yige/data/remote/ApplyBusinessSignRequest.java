/*
 * Supplies a TemplatedRequest with the settings for one kind of application: path
 * app/apply/applyOssSign and the id of BusinessType.BUSINESS_TRANSFER. Both reply forms come down
 * to the body's "ok" flag. Parsed bodies go through ApplyBusinessBodyMapper. Raw strings from
 * executeDirect go through ApplyBusinessStringMapper, and both mappers call back into parseOk.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import javax.inject.Inject;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;
import rx.functions.Func1;

public class ApplyBusinessSignRequest extends TemplatedRequest {

    @Inject
    public ApplyBusinessSignRequest() {
    }

    /**
     * A missing or non-boolean "ok" yields false, the optBoolean default.
     */
    boolean parseOk(JSONObject body) {
        return body.optBoolean("ok");
    }

    private Func1<String, Boolean> responseMapper() {
        return new ApplyBusinessStringMapper(this);
    }

    @Override
    protected String getPath() {
        return "app/apply/applyOssSign";
    }

    @Override
    protected String getBusinessId() {
        return String.valueOf(BusinessType.BUSINESS_TRANSFER.getId());
    }

    @Override
    protected Func1<JSONObject, Observable<Boolean>> createResultMapper(String... args) {
        return new ApplyBusinessBodyMapper(this);
    }

    @Override
    protected Observable executeDirect(String... args) {
        return HrApi.submitTransfer("", args[1]).map(responseMapper());
    }

    @Override
    protected boolean hasFile(String... args) {
        // A null or empty args[0] counts as no file; args[1] is read as the file name.
        return !TextUtils.isEmpty(args[0]);
    }

    @Override
    protected String getFileName(String... args) {
        return args[1];
    }
}
