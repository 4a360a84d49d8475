/*
 * Fetches one published item by the id in args[0] and maps the reply to its CONTENT string through
 * ContentMapper. A reply without that field becomes a ServiceException that travels down the
 * Observable chain.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class ContentRequest extends BaseApiRequest {
    @Inject
    public ContentRequest() {
    }

    public Func1<String, String> createContentMapper() {
        // A new mapper is created on each call; it holds only the owner reference, so sharing is
        // not required.
        return new ContentMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... args) {
        return HrApi.getPublishById(args[0])
                .map(createContentMapper());
    }

    String parseContent(JSONObject jsonObject) {
        try {
            // getString throws when CONTENT is missing; the catch prints the trace and rethrows as
            // ServiceException so subscribers see an error instead of null.
            String html = jsonObject.getString("CONTENT");
            return html;
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ServiceException(4);
        }
    }
}
