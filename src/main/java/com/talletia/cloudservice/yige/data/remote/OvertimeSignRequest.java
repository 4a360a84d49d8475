/*
 * Submits an overtime application through the TemplatedRequest hooks. When args[0] is non-empty,
 * the shared upload path runs against app/apply/applyOssSign with the overtime business id and
 * ends in OvertimeSignResultMapper. Otherwise submitOvertime is called directly and its reply goes
 * through OvertimeSignBooleanMapper. Both paths end in parseOk.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class OvertimeSignRequest extends TemplatedRequest {
    @Inject
    public OvertimeSignRequest() {

    }

    boolean parseOk(JSONObject jsonObject) {
        return jsonObject.optBoolean("ok");
    }

    private Func1<String, Boolean> responseMapper() {
        return new OvertimeSignBooleanMapper(this);
    }

    @Override
    protected String getPath() {
        return "app/apply/applyOssSign";
    }

    @Override
    protected String getBusinessId() {
        return String.valueOf(BusinessType.BUSINESS_OVERTIME.getId());
    }

    @Override
    protected Func1<JSONObject, Observable<Boolean>> createResultMapper(String... args) {
        return new OvertimeSignResultMapper(this);
    }

    @Override
    protected Observable executeDirect(String... args) {
        return HrApi.submitOvertime(args[0], args[1]).map(responseMapper());
    }

    @Override
    protected boolean hasFile(String... args) {
        return !TextUtils.isEmpty(args[0]);
    }

    @Override
    protected String getFileName(String... args) {
        // args[1] is the file name on the upload path and the second submitOvertime argument on
        // the direct path.
        return args[1];
    }
}
