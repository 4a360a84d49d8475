package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

public class TokenRequest extends BaseApiRequest {

    @Inject
    public TokenRequest() {

    }

    /**
     * The arguments are ignored; only the "token" field of the response is kept.
     */
    @Override
    public rx.a_2 executeWithArgs(String... parameters) {
        return HrApi.getRongCloudToken()
                .b(createMapper());
    }

    public rx.c.d<String, String> createMapper() {
        return new TokenMapper(this);
    }
}
