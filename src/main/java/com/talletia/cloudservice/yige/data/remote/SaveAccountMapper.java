/*
 * Parses a raw response through its owner, then calls isSuccessAndCache, which also updates the
 * stored user when ok is true.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class SaveAccountMapper implements rx.functions.Func1<String, Boolean> {

    final SaveAccountRequest owner;

    SaveAccountMapper(SaveAccountRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String respone) {
        final JSONObject data = owner.parseResponse(respone);
        return owner.isSuccessAndCache(data);
    }

}
