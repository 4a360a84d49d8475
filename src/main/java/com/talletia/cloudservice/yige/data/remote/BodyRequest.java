/*
 * Fetches details from HrApi.getFieldDetail for the first argument and maps each response into a
 * SignRecord via BodyMapper.
 */
package com.talletia.cloudservice.yige.data.remote;

import javax.inject.Inject;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.model.SignRecord;

public class BodyRequest extends BaseApiRequest {

    @Inject
    public BodyRequest(){}
    @Override
    public rx.Observable executeWithArgs(String... args) {
        return HrApi.getFieldDetail(args[0]).map(createBodyMapper());

    }

    /**
     * Each call builds a fresh mapper that holds this request for its parsing and its gson.
     */
    private rx.functions.Func1<String, SignRecord> createBodyMapper() {
        return new BodyMapper(this);
    }

}
