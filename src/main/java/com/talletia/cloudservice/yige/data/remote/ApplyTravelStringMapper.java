/*
 * Maps a raw reply string to its "ok" flag: the owning request parses the text into a JSONObject,
 * then parseOk reads the flag, false when absent.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class ApplyTravelStringMapper implements Func1<String, Boolean> {

    final ApplyTravelSignRequest request;

    ApplyTravelStringMapper(ApplyTravelSignRequest request) {
        this.request = request;
    }

    @Override
    public Boolean call(String response) {
        JSONObject json = request.parseResponse(response);
        boolean ok = request.parseOk(json);
        return ok;
    }
}
