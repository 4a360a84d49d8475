/*
 * Rx map step and shared helper. call posts the JSON text of its input, and the static post is
 * reused by the ids and upload mappers, so all three share one client and one error mapping. Each
 * call blocks the calling thread.
 */
package com.talletia.cloudservice.yige.data.api;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.talletia.cloudservice.yige.data.error.ServiceException;

import java.io.IOException;

import org.json.JSONObject;

import rx.functions.Func1;

/**
 * Posts the JSON body to the url (through HrApi's base url) and returns the reply text. A non-2xx
 * status or an I/O failure ends as ServiceException(1), like HrApi.fetch.
 */
class UrlMapper implements Func1<JSONObject, String> {
    final String url;

    UrlMapper(String url) {
        this.url = url;
    }

    @Override
    public String call(JSONObject jsonObject) {
        return post(url, RequestBody.create(HrApi.jsonMediaType, jsonObject.toString()));
    }

    static String post(String url, RequestBody body) {
        Request request = new Request.Builder()
                .url(HrApi.resolveUrl(url))
                .post(body)
                .build();
        try {
            Response response = HrApi.httpClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                // The body is closed before throwing so the connection is released; for example a
                // 404 becomes ServiceException(1, "404").
                response.body().close();
                throw new ServiceException(1, String.valueOf(response.code()));
            }
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            // Only the exception's class name travels with the error; the stack trace is printed
            // first.
            throw new ServiceException(1, e.getClass().getSimpleName());
        }
    }
}
