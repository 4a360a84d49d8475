/*
 * Maps a raw response string to a Boolean send status using the request's response parser and then
 * its status parser.
 */
package com.talletia.cloudservice.yige.data.remote;

import rx.functions.Func1;

class SendStatusMapper implements Func1<String, Boolean> {
    final SendStatusRequest request;

    SendStatusMapper(SendStatusRequest sendStatusRequest) {
        this.request = sendStatusRequest;
    }

    @Override
    public Boolean call(String str) {
        return this.request.parseSendStatus(this.request.parseResponse(str));
    }
}
