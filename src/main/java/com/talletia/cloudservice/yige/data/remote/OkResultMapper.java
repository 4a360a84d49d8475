/*
 * Reads the ok flag of an already parsed JSONObject through the owning OssSignRequest and returns
 * it as a one-item Observable.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

class OkResultMapper implements Func1<JSONObject, Observable<Boolean>> {
    final OssSignRequest owner;

    OkResultMapper(OssSignRequest owner) {
        this.owner = owner;
    }

    @Override
    public Observable<Boolean> call(JSONObject response) {
        return Observable.just(owner.parseOk(response));
    }
}
