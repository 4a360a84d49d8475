package com.talletia.cloudservice.yige.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Reports the attendance-list load (result, http code, duration) as a Umeng event.
 */
public class StatisticsUtil {

    private StatisticsUtil() {
    }

    public static void onLoadAttendanceList(Context context, HashMap<String, String> params) {
        MobclickAgent.onEvent(context, "load_attendance_list", params);
    }
}
