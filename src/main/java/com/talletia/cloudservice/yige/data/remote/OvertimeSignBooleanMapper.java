/*
 * Map step for the direct, file-less path of OvertimeSignRequest: it parses the reply string with
 * the owner's parseResponse and returns the reply's ok flag.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class OvertimeSignBooleanMapper implements Func1<String, Boolean> {
    final OvertimeSignRequest owner;

    OvertimeSignBooleanMapper(OvertimeSignRequest owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(String s) {
        JSONObject jsonObject = owner.parseResponse(s);
        return owner.parseOk(jsonObject);
    }
}
