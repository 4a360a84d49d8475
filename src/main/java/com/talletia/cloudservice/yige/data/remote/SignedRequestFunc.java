/*
 * Takes a sign path emitted by an earlier step, stores it on the helper as signPath, and then
 * requests the first argument left after dropFirstArg. The path and the file name that the helper
 * derives from the same arguments are passed along.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;
import rx.functions.Func1;

class SignedRequestFunc implements Func1<String, Observable<String>> {
    final FeedbackOssSignTask helper;
    final String[] args;

    SignedRequestFunc(FeedbackOssSignTask helper, String[] strArr) {
        this.helper = helper;
        this.args = strArr;
    }

    @Override
    public Observable<String> call(String str) {
        // Writing signPath mutates shared helper state, so it holds the most recent path across
        // calls.
        this.helper.signPath = str;
        return HrApi.requestWithHost(this.helper.dropFirstArg(this.args)[0], str, this.helper.getFileName(this.args));
    }
}
