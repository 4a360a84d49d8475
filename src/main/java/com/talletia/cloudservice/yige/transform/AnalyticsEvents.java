/*
 * Sends named usage events to the Umeng analytics SDK (MobclickAgent). Each public track method
 * supplies one fixed event name and passes the caller's parameter map to logEvent. logEvent adds
 * the current hour to that map before sending, so every event carries a "start_hour" value.
 */
package com.talletia.cloudservice.yige.transform;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.HashMap;

public class AnalyticsEvents {
    /**
     * Writes into the caller's map rather than a copy, so the caller sees "start_hour" added
     * afterwards and any value it set under that key is overwritten. The hour is 0 to 23 in the
     * device's default zone, e.g. 14 for a 14:30 call. A null map fails at put before anything is
     * sent.
     */
    private static void logEvent(Context context, String eventName, HashMap<String, String> parameters) {
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        parameters.put("start_hour", String.valueOf(currentHour));
        MobclickAgent.onEvent(context, eventName, parameters);
    }

    /**
     * Each track method differs only in the event name it passes to logEvent, so adding an event
     * means one more method with a new name string.
     */
    public static void trackChangePwd(Context context, HashMap<String, String> arguments) {
        logEvent(context, "change_pwd", arguments);
    }

    public static void trackChangeHeadIc(Context context, HashMap<String, String> arguments) {
        logEvent(context, "change_head_ic", arguments);
    }

    public static void trackRegularApply(Context context, HashMap<String, String> arguments) {
        logEvent(context, "regular_apply", arguments);
    }

    public static void trackQuitApply(Context context, HashMap<String, String> arguments) {
        logEvent(context, "quit_apply", arguments);
    }

    public static void trackTransferApply(Context context, HashMap<String, String> arguments) {
        logEvent(context, "transfer_apply", arguments);
    }

    public static void trackCommonApply(Context context, HashMap<String, String> arguments) {
        logEvent(context, "common_apply", arguments);
    }

    public static void trackContractApply(Context context, HashMap<String, String> arguments) {
        logEvent(context, "contract_apply", arguments);
    }

    public static void trackGetSalaryList(Context context, HashMap<String, String> arguments) {
        logEvent(context, "get_salary_list", arguments);
    }

    public static void trackLeaveApply(Context context, HashMap<String, String> arguments) {
        logEvent(context, "leave_apply", arguments);
    }
    public static void trackAttendanceClock(Context context, HashMap<String, String> arguments) {
        logEvent(context, "attendance_clock", arguments);
    }

    public static void trackRegister(Context context, HashMap<String, String> arguments) {
        logEvent(context, "register", arguments);
    }
}
