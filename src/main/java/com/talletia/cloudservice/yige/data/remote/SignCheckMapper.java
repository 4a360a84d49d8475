/*
 * Maps a raw reply string to a Boolean: the ApplyRequest parses the text into JSON and then judges
 * it with isSuccess.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class SignCheckMapper implements Func1<String, Boolean> {

    final ApplyRequest service;

    SignCheckMapper(ApplyRequest service) {
        this.service = service;
    }

    @Override
    public Boolean call(String response) {
        JSONObject json = service.parseResponse(response);
        return service.isSuccess(json);
    }
}
