package com.talletia.cloudservice.yige.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Reports the register request (result, http code, duration) as a Umeng event.
 */
public class StatisticsUtils {

    private StatisticsUtils() {
    }

    public static void report(Context context, HashMap<String, String> params) {
        MobclickAgent.onEvent(context, "register", params);
    }
}
