/*
 * Supplies the TemplatedRequest hooks for a second apply submission: it shares the path used by
 * OssSignRequest2 but gives the business id of BUSINESS_RESUMPTION, and its direct submission goes
 * through HrApi.submitLeaveCancel. Results on either path reduce to the ok flag read by isSuccess.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import javax.inject.Inject;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.apply.BusinessType;

public class OssSignResumeRequest extends TemplatedRequest {

    @Inject
    public OssSignResumeRequest(){}

    boolean isSuccess(JSONObject jsonObject) {
        return jsonObject.optBoolean("ok");
    }

    private rx.functions.Func1<String, Boolean>  responseMapper() {
        return new OssSignResumeCheckMapper(this);
    }

    @Override
    protected String getPath() {
        return "app/apply/applyOssSign";
    }

    @Override
    protected String getBusinessId() {
        // With the path shared, this id is the template value that sets it apart from
        // OssSignRequest2.
        return String.valueOf(BusinessType.BUSINESS_RESUMPTION.getId());
    }

    @Override
    protected rx.functions.Func1<JSONObject, rx.Observable<Boolean>> createResultMapper(String... args) {
        return new OssSignResumeMapper(this);
    }

    @Override
    protected rx.Observable executeDirect(String... args) {
        return HrApi.submitLeaveCancel(args[0], args[1]).map(responseMapper());
    }

    @Override
    protected boolean hasFile(String... args) {
        // A null or empty first argument counts as no file; the file name comes from the second
        // argument.
        return !TextUtils.isEmpty(args[0]);
    }

    @Override
    protected String getFileName(String... args) {
        return args[1];
    }

}
