/*
 * Maps a raw reply string to the hour-and-minute sign time: the request parses the text into JSON,
 * then formatSignTime extracts signDt.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class SignStringMapper2 implements Func1<String, String> {

    final OssSignTimeRequest request;

    SignStringMapper2(OssSignTimeRequest request) {
        this.request = request;
    }

    @Override
    public String call(String response) {
        JSONObject json = request.parseResponse(response);
        String signTime = request.formatSignTime(json);
        return signTime;
    }
}
