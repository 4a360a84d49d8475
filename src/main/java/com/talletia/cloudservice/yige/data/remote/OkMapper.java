/*
 * Maps a response string to a Boolean: the owning OssSignRequest parses the JSON, then reads its
 * ok flag.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class OkMapper implements Func1<String, Boolean> {
    final OssSignRequest owner;

    OkMapper(OssSignRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String response) {
        JSONObject jsonObject = owner.parseResponse(response);
        return owner.parseOk(jsonObject);
    }
}
