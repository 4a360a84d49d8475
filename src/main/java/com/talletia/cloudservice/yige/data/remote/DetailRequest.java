/*
 * Fetches an attendance calendar for two string arguments and maps the response string through a
 * DetailMapper into AttendanceData.
 */
package com.talletia.cloudservice.yige.data.remote;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.model.AttendanceData;

public class DetailRequest extends BaseApiRequest {
    @Inject
    public DetailRequest() {
    }


    private Func1<String, AttendanceData> createMapper() {
        return new DetailMapper(this);
    }

    @Override
    public Observable executeWithArgs(String... strings) {
        // Requires at least two arguments, passed to the API in the same order.
        return HrApi.getAttendanceCalendar(strings[0], strings[1])
                .map(createMapper());
    }

}
