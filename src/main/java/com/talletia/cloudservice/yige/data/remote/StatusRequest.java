package com.talletia.cloudservice.yige.data.remote;

import javax.inject.Inject;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.model.CheckResult;

public class StatusRequest extends BaseRequest {

    @Inject
    public StatusRequest(){}

    @Override
    public rx.a_2 executeWithArgs(String... args) {
        return HrApi.updateBonusPickType(args[0]).b(createStatusMapper());
    }

    public rx.c.d<String, CheckResult> createStatusMapper() {
        return new StatusMapper(this);
    }

}
