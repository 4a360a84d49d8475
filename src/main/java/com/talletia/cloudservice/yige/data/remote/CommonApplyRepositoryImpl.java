/*
 * Fetches a monthly attendance report and turns it into an AttendanceReport with two lists.
 * executeWithArgs passes param[0] and param[1] to HrApi.getMonthlyAttendanceReport and maps the
 * response through AttendanceReportFunc, which calls back into parseReport. Absences are read with
 * gson from the "absences" text; each object in "monthRpt" is flattened, in member order, into
 * name/value records.
 */
package com.talletia.cloudservice.yige.data.remote;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.talletia.cloudservice.yige.data.model.AbnormalAttendance;
import com.talletia.cloudservice.yige.data.model.NameValue;
import com.talletia.cloudservice.yige.data.api.HrApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;

public class CommonApplyRepositoryImpl extends BaseApiRequest {

    /**
     * Inner, non-static class, so each report is tied to an enclosing repository; both lists start
     * empty and stay empty when their part of the response is absent.
     */
    public class AttendanceReport {
        public List<AbnormalAttendance> absences = new ArrayList<>();
        public List<NameValue> monthRecords = new ArrayList<>();
    }

    @Inject
    public CommonApplyRepositoryImpl() {
    }

    @Override
    public Observable executeWithArgs(String... param) {
        return HrApi.getMonthlyAttendanceReport(param[0], param[1]).map(createReportFunc());
    }

    private Func1<String, AttendanceReport> createReportFunc() {
        return new AttendanceReportFunc(this);
    }

    static AttendanceReport parseReportStatic(CommonApplyRepositoryImpl owner, JSONObject data) {
        return owner.parseReport(data);
    }

    private AttendanceReport parseReport(JSONObject data) {
        AttendanceReport result = new AttendanceReport();
        // optString gives "" when "absences" is missing, and gson returns null for empty input,
        // which the null check below handles.
        AbnormalAttendance[] array = gson.fromJson(data.optString(
                "absences"), AbnormalAttendance[].class);
        if (array != null) {
            result.absences.addAll(Arrays.asList(array));
        }
        try {
            // A missing or malformed monthRpt is only logged, so the report still returns with the
            // absences and any records collected before the failure.
            JSONArray monthData = data.getJSONArray("monthRpt");
            for (int i = 0; i < monthData.length(); i++) {
                Map<String, String> maps = parseMonthRpt(monthData.getJSONObject(i));
                for (Map.Entry<String, String> entry : maps.entrySet()) {
                    // Values arrive as Gson JSON text, so strings still carry their quotes;
                    // removing every double quote turns "\"8\"" into "8", including quotes inside
                    // the value.
                    String key = entry.getKey().toString();
                    String value = entry.getValue().toString();
                    //把字符串中的双引号去掉
                    value = value.replace("\"", "");

                    NameValue item = new NameValue();
                    item.name = key;
                    item.value = value;
                    result.monthRecords.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Re-parses the org.json object with Gson and copies its members into a LinkedHashMap, which
     * keeps them in the order of jsonObject.toString(); a non-object yields an empty map.
     */
    private Map<String, String> parseMonthRpt(JSONObject jsonObject) {
        JsonParser jsonParser = new JsonParser();
        JsonObject jo = null;
        JsonElement je = jsonParser.parse(jsonObject.toString());
        if (je.isJsonObject()) {
            jo = je.getAsJsonObject();
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (jo != null) {
            for (Map.Entry<String, JsonElement> e : jo.entrySet()) {
                // Each value is stored as JSON text: a number stays 8, a string becomes "8" with
                // its quotes, a nested object its full text.
                map.put(e.getKey(), e.getValue().toString());
            }
        }
        return map;
    }
}
