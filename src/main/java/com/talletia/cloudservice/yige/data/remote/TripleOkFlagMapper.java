/*
 * Turns a register reply string into JSON through TripleOkFlagRequest's parseResponse, then
 * returns the owner's parseOk reading of it.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class TripleOkFlagMapper implements Func1<String, Boolean> {
    final TripleOkFlagRequest owner;

    TripleOkFlagMapper(TripleOkFlagRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String s) {
        JSONObject jsonObject = owner.parseResponse(s);
        return owner.parseOk(jsonObject);
    }
}
