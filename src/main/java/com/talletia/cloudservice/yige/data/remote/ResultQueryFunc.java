/*
 * Maps the password-check response string to a Boolean: the owning ResultQueryRequest parses it,
 * then reads its "ok" flag through isOkStatic.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class ResultQueryFunc implements Func1<String, Boolean> {
    final ResultQueryRequest owner;

    ResultQueryFunc(ResultQueryRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String s) {
        JSONObject json = owner.parseResponse(s);
        return ResultQueryRequest.isOkStatic(owner, json);
    }
}
