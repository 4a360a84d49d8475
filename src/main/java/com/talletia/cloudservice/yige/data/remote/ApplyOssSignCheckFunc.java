/*
 * Converts the raw response string from ClockApplyRepositoryImpl.executeDirect into a Boolean: the
 * owner parses it into JSON, then reads its "ok" flag through isOkStatic.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class ApplyOssSignCheckFunc implements Func1<String, Boolean> {
    final ClockApplyRepositoryImpl owner;

    ApplyOssSignCheckFunc(ClockApplyRepositoryImpl owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String s) {
        JSONObject json = owner.parseResponse(s);
        return ClockApplyRepositoryImpl.isOkStatic(owner, json);
    }
}
