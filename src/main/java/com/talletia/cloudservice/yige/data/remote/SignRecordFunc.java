/*
 * Final step of the photo sign-in: sends params[0] to params[3] with the signPhoto value to
 * HrApi.signIn and parses the reply into a ClockMessage with the owner's shared parser. The args
 * array is held by reference.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.talletia.cloudservice.yige.data.model.ClockMessage;
import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;
import rx.functions.Func1;

class SignRecordFunc implements Func1<String, Observable<ClockMessage>> {
    final SignPhotoRequest owner;
    final String[] args;

    SignRecordFunc(SignPhotoRequest owner, String[] args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public Observable call(String s) {
        return HrApi.signIn(args[0], args[1], args[2], args[3], s).map(
                SignPhotoRequest.createRecordParseFuncStatic(owner));
    }
}
