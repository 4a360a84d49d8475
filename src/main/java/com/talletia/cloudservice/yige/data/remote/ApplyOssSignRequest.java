/*
 * Submits a common-business approval and reports success as a Boolean taken from the response's
 * "ok" flag. The TemplatedRequest hooks get the path, the business id and the file checks from
 * positional string arguments. s[0] decides hasFile and s[1] is the file name, and executeDirect
 * passes both to HrApi.submitCommonApproval.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class ApplyOssSignRequest extends TemplatedRequest {

    @Inject
    public ApplyOssSignRequest() {
    }

    boolean isOk(JSONObject response) {
        // optBoolean gives false when "ok" is missing or not boolean-like, so an absent flag reads
        // as failure.
        return response.optBoolean("ok");
    }

    @Override
    protected String getPath() {
        return "app/apply/applyOssSign";
    }

    @Override
    protected String getBusinessId() {
        return String.valueOf(BusinessType.BUSINESS_COMMON.getId());
    }

    @Override
    protected Func1<JSONObject, Observable<Boolean>> createResultMapper(String... s) {
         return new OssSignResultMapper(this);
    }

    @Override
    protected Observable executeDirect(String... s) {
        // Needs at least two arguments; the raw response goes through OssSignOkParser, which
        // checks it with parseResponse before reading the flag.
        return HrApi.submitCommonApproval(s[0],s[1]).map(responseMapper());
    }

    private Func1<String, Boolean> responseMapper() {
        return new OssSignOkParser(this);
    }

    @Override
    protected boolean hasFile(String... s) {
        return !TextUtils.isEmpty(s[0]);
    }

    @Override
    protected String getFileName(String... s) {
        return s[1];
    }
}
