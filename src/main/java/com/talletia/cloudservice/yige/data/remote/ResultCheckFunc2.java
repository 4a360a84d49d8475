/*
 * Maps the password-update response string to a Boolean: the owning ResultCheckRequest parses it,
 * then reads its "ok" flag through isOkStatic.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class ResultCheckFunc2 implements Func1<String, Boolean> {
    final ResultCheckRequest owner;

    ResultCheckFunc2(ResultCheckRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String s) {
        JSONObject json = owner.parseResponse(s);
        return ResultCheckRequest.isOkStatic(owner, json);
    }
}
