package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.a_2;
import rx.c.d;

/**
 * Last step of the file path. It wraps the ok flag in a_2.a to fit the d<JSONObject, a_2<Boolean>>
 * shape.
 */
class OvertimeSignResultMapper implements d<JSONObject, a_2<Boolean>> {
    final OvertimeSignRequest owner;

    OvertimeSignResultMapper(OvertimeSignRequest owner) {
        this.owner = owner;
    }

    @Override
    public a_2<Boolean> a(JSONObject jsonObject) {
        return a_2.a(Boolean.valueOf(owner.parseOk(jsonObject)));
    }
}
