/*
 * Wraps the owner's isSuccess verdict on an already parsed JSONObject in a single-item Observable,
 * for use where a mapper must return an Observable.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

class OssSignResultMapper3 implements rx.functions.Func1<JSONObject, rx.Observable<Boolean>> {

    final OssSignRequest2 owner;

    OssSignResultMapper3(OssSignRequest2 owner) {
        this.owner = owner;
    }

    @Override
    public rx.Observable<Boolean> call(JSONObject jsonObject) {
        return rx.Observable.just(Boolean.valueOf(owner.isSuccess(jsonObject)));
    }
}
