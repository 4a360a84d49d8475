/*
 * Maps a raw response string straight to the helper's parseOk verdict, parsing it with
 * parseResponse first, for streams that only need success or failure.
 */
package com.talletia.cloudservice.yige.data.remote;

import rx.functions.Func1;

class ParseBooleanFunc implements Func1<String, Boolean> {
    final FeedbackOssSignTask helper;

    ParseBooleanFunc(FeedbackOssSignTask helper) {
        this.helper = helper;
    }

    @Override
    public Boolean call(String str) {
        return Boolean.valueOf(this.helper.parseOk(this.helper.parseResponse(str)));
    }
}
