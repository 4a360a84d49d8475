/*
 * Submits a quit application through TemplatedRequest. With a non-empty args[0], the upload path
 * uses app/apply/applyOssSign and the quit business id and finishes in QuitSignResultMapper. With
 * args[0] null or empty, it calls submitQuitApply directly and maps through QuitSignBooleanMapper.
 * Either way the Boolean comes from parseOk.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class QuitSignRequest extends TemplatedRequest {

    @Inject
    public QuitSignRequest() {

    }

    boolean parseOk(JSONObject jsonObject) {
        return jsonObject.optBoolean("ok");
    }

    private Func1<String, Boolean> responseMapper() {
        return new QuitSignBooleanMapper(this);
    }

    @Override
    protected String getPath() {
        return "app/apply/applyOssSign";
    }

    @Override
    protected String getBusinessId() {
        return String.valueOf(BusinessType.BUSINESS_QUIT.getId());
    }

    @Override
    protected Func1<JSONObject, rx.Observable<Boolean>> createResultMapper(String... args) {
        return new QuitSignResultMapper(this);
    }

    @Override
    protected Observable executeDirect(String... args) {
        return HrApi.submitQuitApply(args[0], args[1]).map(responseMapper());
    }

    @Override
    protected boolean hasFile(String... args) {
        // TextUtils.isEmpty treats null and zero-length alike, so both select executeDirect.
        return !TextUtils.isEmpty(args[0]);
    }

    @Override
    protected String getFileName(String... args) {
        return args[1];
    }
}
