/*
 * Turns a raw reply string into the CONTENT text by having the owning ContentRequest parse it
 * first and then extract the field.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class ContentMapper implements Func1<String, String> {
    final ContentRequest owner;

    ContentMapper(ContentRequest contentRequest) {
        owner = contentRequest;
    }

    @Override
    public String call(String s) {
        JSONObject jsonObject = owner.parseResponse(s);
        return owner.parseContent(jsonObject);
    }
}
