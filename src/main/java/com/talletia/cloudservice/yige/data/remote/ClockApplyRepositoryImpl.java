/*
 * Submits a clock repair-sign application through the TemplatedRequest template, which takes the
 * path, business id, file check and file name from the overrides here. executeDirect sends
 * params[0] and params[1] to HrApi.submitRepairSign and maps the reply to its "ok" flag via
 * ApplyOssSignCheckFunc, while the result mapper ApplyOssSignFunc does the same for a response
 * that is already parsed.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import com.talletia.cloudservice.yige.data.apply.BusinessType;
import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class ClockApplyRepositoryImpl extends TemplatedRequest {
    @Inject
    public ClockApplyRepositoryImpl() {
        //Empty actions. Constructor is required by Dagger.
    }

    @Override
    protected String getPath() {
        return "app/apply/applyOssSign";
    }

    @Override
    protected String getBusinessId() {
        return String.valueOf(BusinessType.BUSINESS_CLOCK.getId());
    }

    @Override
    protected boolean hasFile(String... params) {
        // params[0] decides whether a file is attached; null or empty means none.
        return !TextUtils.isEmpty(params[0]);
    }

    @Override
    protected Observable executeDirect(String... params) {
        Observable<Boolean> result = HrApi.submitRepairSign(params[0], params[1]).map(responseMapper());
        return result;
    }

    private boolean isOk(JSONObject json) {
        // optBoolean gives false when "ok" is missing or cannot be read as a boolean, so an
        // unexpected response counts as failure.
        return json.optBoolean("ok");
    }

    /**
     * Static bridge letting both helper Func1 classes reach the private isOk.
     */
    static boolean isOkStatic(ClockApplyRepositoryImpl owner, JSONObject json) {
        return owner.isOk(json);
    }

    @Override
    protected Func1<JSONObject, Observable<Boolean>> createResultMapper(String... params) {
        return new ApplyOssSignFunc(this);
    }

    @Override
    protected String getFileName(String... params) {
        // params[1] is used as the file name, the same slot executeDirect sends as its second
        // argument.
        return params[1];
    }

    private Func1<String, Boolean> responseMapper() {
        return new ApplyOssSignCheckFunc(this);
    }
}
