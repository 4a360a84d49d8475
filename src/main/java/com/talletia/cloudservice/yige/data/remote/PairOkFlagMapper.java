/*
 * Converts a refreshGroup reply string to JSON through PairOkFlagRequest's parseResponse, then
 * hands it to parseOk for the Boolean result.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class PairOkFlagMapper implements Func1<String, Boolean> {
    final PairOkFlagRequest owner;

    PairOkFlagMapper(PairOkFlagRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String s) {
        JSONObject jsonObject = owner.parseResponse(s);
        return owner.parseOk(jsonObject);
    }
}
