/*
 * Supplies a TemplatedRequest with path app/attendanceField/ossSign and an empty business id, and
 * reduces either reply form to the time of day in signDt. Parsed bodies go through SignBodyMapper.
 * The direct path sends args[1] through HrApi.saveAttendanceField and maps the string reply with
 * SignStringMapper2. Both call formatSignTime.
 */
package com.talletia.cloudservice.yige.data.remote;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONObject;

import com.talletia.cloudservice.yige.data.api.HrApi;

import rx.Observable;
import rx.functions.Func1;

public class OssSignTimeRequest extends TemplatedRequest {
    @Inject
    public OssSignTimeRequest() {
    }

    String formatSignTime(JSONObject body) {
        // Keeps only hours and minutes: a value whose time part is 08:30:15 gives 08:30. When
        // parsing fails the raw text is returned, and a missing signDt yields an empty string.
        String result = body.optString("signDt");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        try {
            Date signTime = dateFormat.parse(result);
            result = timeFormat.format(signTime);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return result;
    }

    private Func1<String, String> responseMapper() {
        return new SignStringMapper2(this);
    }

    @Override
    protected String getPath() {
        return "app/attendanceField/ossSign";
    }

    @Override
    protected String getBusinessId() {
        return "";
    }

    @Override
    protected Func1<JSONObject, Observable<String>> createResultMapper(String... args) {
        return new SignBodyMapper(this);
    }

    @Override
    protected Observable executeDirect(String... args) {
        return HrApi.saveAttendanceField(args[1]).map(responseMapper());
    }

    @Override
    protected boolean hasFile(String... args) {
        return !TextUtils.isEmpty(args[0]);
    }

    @Override
    protected String getFileName(String... args) {
        return args[1];
    }
}
