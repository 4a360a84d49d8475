/*
 * Submits a contract signing request under the contract business type and turns the server's "ok"
 * flag into a Boolean. It fills the hooks it overrides from TemplatedRequest. executeDirect sends
 * arg[0] and arg[1] through HrApi.submitContractSign and parses the raw body. createResultMapper
 * reads the same flag from a response that is already parsed.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class ApplyOssSignTask extends TemplatedRequest {

    @Inject
    public ApplyOssSignTask() {
    }


    /**
     * Both mappers call this, so they judge success the same way. A missing or non-boolean "ok"
     * reads as false.
     */
    boolean parseOk(JSONObject response) {
        return response.optBoolean("ok");
    }

    private Func1<String, Boolean> responseMapper() {
        return new OssSignStringMapper(this);
    }

    @Override
    protected String getPath() {
        return "app/apply/applyOssSign";
    }

    @Override
    protected String getBusinessId() {
        return String.valueOf(BusinessType.BUSINESS_CONTRACT.getId());
    }

    @Override
    protected Func1<JSONObject, Observable<Boolean>> createResultMapper(String... arg) {
        return new OssSignResultMapper2(this);
    }

    @Override
    protected Observable executeDirect(String... arg) {
        return HrApi.submitContractSign(arg[0], arg[1]).map(responseMapper());
    }

    @Override
    protected boolean hasFile(String... arg) {
        // A null or empty arg[0] counts as having no file.
        return !TextUtils.isEmpty(arg[0]);
    }

    @Override
    protected String getFileName(String... arg) {
        return arg[1];
    }
}
