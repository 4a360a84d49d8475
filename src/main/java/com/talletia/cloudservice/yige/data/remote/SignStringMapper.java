/*
 * Parses a raw reply string through the owning ApplyOssSignRequest2, then returns its "ok" reading
 * as a Boolean.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class SignStringMapper implements Func1<String, Boolean> {
    final ApplyOssSignRequest2 owner;

    SignStringMapper(ApplyOssSignRequest2 applyOssSignRequest2) {
        owner = applyOssSignRequest2;
    }

    @Override
    public Boolean call(String s) {
        // The string form needs this parse step, which SignResultMapper skips because it receives
        // a parsed object.
        JSONObject jsonObject = owner.parseResponse(s);
        return owner.parseSignResult(jsonObject);
    }
}
