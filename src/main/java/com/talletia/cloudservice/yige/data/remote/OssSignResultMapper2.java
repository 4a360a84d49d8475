/*
 * Result mapper for the templated path of ApplyOssSignTask. It wraps the task's reading of "ok"
 * from an already parsed response in a one-item Observable.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

class OssSignResultMapper2 implements Func1<JSONObject, Observable<Boolean>> {
    final ApplyOssSignTask task;

    OssSignResultMapper2(ApplyOssSignTask task) {
        this.task = task;
    }

    @Override
    public Observable<Boolean> call(JSONObject response) {
        return Observable.just(task.parseOk(response));
    }
}
