/*
 * Takes a reply that is already parsed and wraps the owner's "ok" reading in a one-item
 * Observable, for use where the mapper must return a stream.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

class SignResultMapper implements Func1<JSONObject, Observable<Boolean>> {
    final ApplyOssSignRequest2 owner;

    SignResultMapper(ApplyOssSignRequest2 applyOssSignRequest2) {
        owner = applyOssSignRequest2;
    }

    @Override
    public Observable<Boolean> call(JSONObject jsonObject) {
        boolean result = owner.parseSignResult(jsonObject);
        // Observable.just emits the single Boolean and then completes.
        return Observable.just(result);
    }
}
