// Stand-in for Xiaomi push SDK: the log-file switch (the stand-in writes no log file).
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class Logger {
    public static void disablePushFileLog(Context context) {
    }
}
