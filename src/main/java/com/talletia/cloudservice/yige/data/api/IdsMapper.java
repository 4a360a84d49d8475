/*
 * Rx map step that posts the given JSON to url synchronously, adding the ids first; for example
 * ids {a, b} become "ids":"a,b".
 */
package com.talletia.cloudservice.yige.data.api;

import android.text.TextUtils;

import com.squareup.okhttp.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Func1;

/**
 * Like UrlMapper, but a non-null ids array is added to the body as "ids", comma-separated.
 */
class IdsMapper implements Func1<JSONObject, String> {
    final String[] ids;
    final String url;

    IdsMapper(String[] ids, String url) {
        this.ids = ids;
        this.url = url;
    }

    @Override
    public String call(JSONObject jsonObject) {
        if (ids != null) {
            try {
                // Mutates the incoming object, so the caller's JSON also gains the ids key; an
                // existing ids value is replaced.
                jsonObject.put("ids", TextUtils.join(",", ids));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return UrlMapper.post(url, RequestBody.create(HrApi.jsonMediaType, jsonObject.toString()));
    }
}
