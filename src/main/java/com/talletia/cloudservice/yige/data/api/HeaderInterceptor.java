/*
 * OkHttp interceptor that rebuilds each outgoing request with fixed headers; header replaces any
 * existing value rather than adding a second one.
 */
package com.talletia.cloudservice.yige.data.api;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Marks every request as coming from the app and asking for JSON.
 */
class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("X-Requested-With", "com.talletia.cloudservice.yige")
                .build();
        // The changed request, not the original, continues down the chain.
        return chain.proceed(request);
    }
}
