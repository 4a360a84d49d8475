/*
 * Holds one static Context. AppManager.init sets it and AppManager.getContext reads it; it is null
 * until init runs.
 */
package com.talletia.cloudservice.yige.base;

import android.content.Context;

public class ContextHolder {
    private static Context sAppContext;

    public static Context getContext() {
        return sAppContext;
    }

    public static void setContext(Context context) {
        sAppContext = context;
    }
}
