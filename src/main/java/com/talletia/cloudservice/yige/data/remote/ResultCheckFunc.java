/*
 * Maps a raw response string to the owner OkFlagTask's parseOk verdict, after parsing it with
 * parseResponse.
 */
package com.talletia.cloudservice.yige.data.remote;

import rx.functions.Func1;

class ResultCheckFunc implements Func1<String, Boolean> {
    final OkFlagTask owner;

    ResultCheckFunc(OkFlagTask owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String str) {
        return Boolean.valueOf(this.owner.parseOk(this.owner.parseResponse(str)));
    }
}
