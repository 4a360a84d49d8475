/*
 * Wraps the "ok" flag of an already parsed response in a single-item Observable, so a missing flag
 * emits false; no parseResponse check runs here.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

class OssSignResultMapper implements Func1<JSONObject, Observable<Boolean>> {
    final ApplyOssSignRequest request;

    OssSignResultMapper(ApplyOssSignRequest request) {
        this.request = request;
    }

    @Override
    public Observable<Boolean> call(JSONObject response) {
        return Observable.just(request.isOk(response));
    }
}
