/*
 * Wraps the "ok" flag of an already parsed JSON response in a one-item Observable;
 * ClockApplyRepositoryImpl.createResultMapper returns it, and the flag is read through the owner's
 * isOkStatic.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

class ApplyOssSignFunc implements Func1<JSONObject, Observable<Boolean>> {
    final ClockApplyRepositoryImpl owner;

    ApplyOssSignFunc(ClockApplyRepositoryImpl owner) {
        this.owner = owner;
    }

    @Override
    public Observable<Boolean> call(JSONObject jsonObject) {
        return Observable.just(ClockApplyRepositoryImpl.isOkStatic(owner, jsonObject));
    }
}
