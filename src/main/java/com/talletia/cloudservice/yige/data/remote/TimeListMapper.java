/*
 * Maps a response string into a TimeListResult by letting the owning TimeListRequest parse the
 * JSON and then read its times and timestamp.
 */
package com.talletia.cloudservice.yige.data.remote;

import org.json.JSONObject;

import rx.functions.Func1;

class TimeListMapper implements Func1<String, TimeListRequest.TimeListResult> {
    final TimeListRequest owner;

    TimeListMapper(TimeListRequest owner) {
        this.owner = owner;
    }

    @Override
    public TimeListRequest.TimeListResult call(String response) {
        JSONObject jsonObject = owner.parseResponse(response);
        return owner.parseTimes(jsonObject);
    }
}
