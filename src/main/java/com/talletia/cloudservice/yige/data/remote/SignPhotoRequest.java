/*
 * Records a clock sign-in and emits the parsed ClockMessage. params[0] to params[3] always go to
 * HrApi.signIn. When params[4] is set, the chain first fetches the path for
 * app/attendance/signRecordOssSign, has SignPhotoUploadFunc send params[4] with that answer, reads
 * signPhoto from the reply, and then signs in with that value through SignRecordFunc. Both
 * branches finish with the same SignRecordParseFunc parser.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import com.talletia.cloudservice.yige.data.model.ClockMessage;
import com.talletia.cloudservice.yige.data.api.HrApi;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class SignPhotoRequest extends BaseApiRequest {
    @Inject
    public SignPhotoRequest() {
    }

    @Override
    public Observable executeWithArgs(String... params) {
        // Five arguments are required even without a photo, since params[4] is read first; when it
        // is null or empty the photo steps are skipped and null is passed as the last signIn
        // argument.
        if (!TextUtils.isEmpty(params[4])) {
            return HrApi.fetchPath("app/attendance/signRecordOssSign", null).
                    flatMap(new SignPhotoUploadFunc(this, params)).map(createPhotoParseFunc()).
                    flatMap(createRecordFunc(params));
        } else {
            return HrApi.signIn(params[0], params[1], params[2], params[3], null).map(
                    createRecordParseFunc());
        }
    }

    private Func1<String, String> createPhotoParseFunc() {
        return new SignPhotoParseFunc(this);
    }

    /**
     * Static bridge so SignRecordFunc can reuse the private parser factory on the photo path.
     */
    static Func1 createRecordParseFuncStatic(SignPhotoRequest owner) {
        return owner.createRecordParseFunc();
    }

    private Func1<String, ClockMessage> createRecordParseFunc() {
        return new SignRecordParseFunc(this);
    }

    private Func1<String, Observable<ClockMessage>> createRecordFunc(String... params) {
        return new SignRecordFunc(this, params);
    }
}
