/*
 * Fetches sign records for one string argument and maps the response through TimeListMapper into a
 * TimeListResult. The result holds a list of ClockDetail entries and a timestamp.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.model.ClockDetail;

public class TimeListRequest extends BaseApiRequest {
    @Inject
    public TimeListRequest() {
    }

    TimeListResult parseTimes(JSONObject jsonObject) {
        TimeListResult timeListResult = new TimeListResult();
        try {
            // A missing "times" field throws JSONException before the timestamp is read, so the
            // result keeps an empty list and a timestamp of 0.
            ClockDetail[] timeItems = new Gson().fromJson(jsonObject.getString("times"), ClockDetail[].class);
            timeListResult.times.addAll(Arrays.asList(timeItems));
            // A missing or non-numeric "datetime" gives 0.
            timeListResult.timestamp = jsonObject.optLong("datetime", 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return timeListResult;
    }

    private Func1<String, TimeListResult> createMapper() {
        return new TimeListMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... strings) {
        // Only the first argument is used.
        return HrApi.getSignRecords(strings[0])
                .map(createMapper());
    }

    /**
     * Non-static inner class, so each result is tied to an enclosing TimeListRequest instance.
     */
    public class TimeListResult {
        public long timestamp;
        public List<ClockDetail> times = new ArrayList<>();
    }

}
