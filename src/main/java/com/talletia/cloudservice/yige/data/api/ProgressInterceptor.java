/*
 * Network-side half of download progress: once the response headers return it fires one
 * zero-progress event, skipped for failed statuses or when there is no listener.
 */
package com.talletia.cloudservice.yige.data.api;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Tells the listener, as soon as the headers arrive, that nothing is read yet and how long the
 * body is; ApiResponse reports the reads that follow.
 */
class ProgressInterceptor implements Interceptor {
    private final ApiResponse.ProgressListener listener;

    ProgressInterceptor(ApiResponse.ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (listener != null && response.isSuccessful()) {
            // contentLength may be -1 when the server sends no length; done is false because no
            // body byte has been read yet.
            listener.onProgress(0, response.body().contentLength(), false);
        }
        return response;
    }
}
