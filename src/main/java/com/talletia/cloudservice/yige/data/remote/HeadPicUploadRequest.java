/*
 * Uploads a new head picture through the TemplatedRequest template, which takes its path, file
 * check and result mapper from the overrides here. HeadPicUploadFunc turns the parsed response
 * into a Boolean and updates the stored picture; there is no direct, file-less request.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class HeadPicUploadRequest extends TemplatedRequest {
    @Inject
    public HeadPicUploadRequest() {
        //Empty actions. Constructor is required by Dagger.
    }

    @Override
    protected String getPath() {
        return "app/perInfo/uploadHeadPicOssSign";
    }

    @Override
    protected String getBusinessId() {
        return "";
    }

    @Override
    protected boolean hasFile(String... params) {
        // params[0] is the only argument read here; null or empty means no file.
        return !TextUtils.isEmpty(params[0]);
    }

    @Override
    protected Observable executeDirect(String... params) {
        // Without a file there is nothing to send: the returned stream completes at once without
        // emitting a value.
        return Observable.empty();
    }

    @Override
    protected String getFileName(String... params) {
        return "";
    }

    @Override
    protected Func1<JSONObject, Observable<Boolean>> createResultMapper(String... params) {
        return new HeadPicUploadFunc(this);
    }
}
