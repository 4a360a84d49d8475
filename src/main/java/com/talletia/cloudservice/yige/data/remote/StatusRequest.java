/*
 * Sends the first argument to HrApi.updateBonusPickType and maps each raw response through
 * StatusMapper into a CheckResult, failing with ServiceException(4) when ok is missing.
 */
package com.talletia.cloudservice.yige.data.remote;

import javax.inject.Inject;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.model.CheckResult;

public class StatusRequest extends BaseApiRequest {

    @Inject
    public StatusRequest(){}

    @Override
    public rx.Observable executeWithArgs(String... args) {
        return HrApi.updateBonusPickType(args[0]).map(createStatusMapper());
    }

    public rx.functions.Func1<String, CheckResult> createStatusMapper() {
        return new StatusMapper(this);
    }

}
