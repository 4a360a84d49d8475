/*
 * Wraps the helper's parseOk verdict on an already parsed JSON object in a one-item Observable.
 * This suits a flatMap step that needs a stream rather than a plain Boolean.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

class BooleanObservableFunc implements Func1<JSONObject, Observable<Boolean>> {
    final FeedbackOssSignTask helper;

    BooleanObservableFunc(FeedbackOssSignTask helper) {
        this.helper = helper;
    }

    @Override
    public Observable<Boolean> call(JSONObject json) {
        return Observable.just(Boolean.valueOf(this.helper.parseOk(json)));
    }
}
