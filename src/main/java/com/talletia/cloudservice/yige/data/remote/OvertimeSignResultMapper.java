package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Last step of the file path. It wraps the ok flag in Observable.just to fit the Func1<JSONObject, Observable<Boolean>>
 * shape.
 */
class OvertimeSignResultMapper implements Func1<JSONObject, Observable<Boolean>> {
    final OvertimeSignRequest owner;

    OvertimeSignResultMapper(OvertimeSignRequest owner) {
        this.owner = owner;
    }

    @Override
    public Observable<Boolean> call(JSONObject jsonObject) {
        return Observable.just(Boolean.valueOf(owner.parseOk(jsonObject)));
    }
}
