/*
 * Calls HrApi.getRongCloudToken, ignoring any arguments, and maps the response through TokenMapper
 * to the value of its "token" key.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

public class TokenRequest extends BaseApiRequest {

    @Inject
    public TokenRequest() {

    }

    @Override
    public rx.Observable executeWithArgs(String... parameters) {
        return HrApi.getRongCloudToken()
                .map(createMapper());
    }

    public rx.functions.Func1<String, String> createMapper() {
        return new TokenMapper(this);
    }
}
