package com.talletia.cloudservice.yige.data.remote;

import javax.inject.Inject;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.model.SignRecord;

public class BodyRequest extends BaseRequest {

    @Inject
    public BodyRequest(){}
    @Override
    public rx.a_2 executeWithArgs(String... args) {
        return HrApi.getFieldDetail(args[0]).b(createBodyMapper());

    }

    private rx.c.d<String, SignRecord> createBodyMapper() {
        return new BodyMapper(this);
    }

}
