/*
 * Emits the owner's isSuccess verdict on an already parsed JSONObject as a single-item Observable
 * of Boolean.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class OssSignResumeMapper implements rx.functions.Func1<JSONObject, rx.Observable<Boolean>> {

    final OssSignResumeRequest owner;

    OssSignResumeMapper(OssSignResumeRequest owner) {
        this.owner = owner;
    }

    @Override
    public rx.Observable<Boolean> call(JSONObject jsonObject) {
        return rx.Observable.just(Boolean.valueOf(owner.isSuccess(jsonObject)));
    }
}
