/*
 * Wraps the formatted sign time of an already parsed reply in a one-item Observable, using the
 * owning OssSignTimeRequest's formatSignTime.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

class SignBodyMapper implements Func1<JSONObject, Observable<String>> {

    final OssSignTimeRequest request;

    SignBodyMapper(OssSignTimeRequest request) {
        this.request = request;
    }

    @Override
    public Observable<String> call(JSONObject json) {
        String signTime = request.formatSignTime(json);
        return Observable.just(signTime);
    }
}
