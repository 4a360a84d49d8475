/*
 * Wraps the "ok" flag of an already parsed JSON reply in a one-item Observable, reading it through
 * the owning ApplyBusinessSignRequest's parseOk.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

class ApplyBusinessBodyMapper implements Func1<JSONObject, Observable<Boolean>> {

    final ApplyBusinessSignRequest request;

    ApplyBusinessBodyMapper(ApplyBusinessSignRequest request) {
        this.request = request;
    }

    @Override
    public Observable<Boolean> call(JSONObject json) {
        boolean ok = request.parseOk(json);
        return Observable.just(ok);
    }
}
