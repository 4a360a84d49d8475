/*
 * flatMap step of the photo sign-in: takes the string emitted by HrApi.fetchPath and calls
 * HrApi.requestWithHost with the captured params[4] and that string, emitting its response.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;
import rx.functions.Func1;

class SignPhotoUploadFunc implements Func1<String, Observable<String>> {
    final SignPhotoRequest owner;
    final String[] args;

    SignPhotoUploadFunc(SignPhotoRequest owner, String[] args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public Observable<String> call(String s) {
        // args is the caller's array, held by reference, so args[4] is read when the step runs.
        return HrApi.requestWithHost(args[4], s, "");
    }
}
