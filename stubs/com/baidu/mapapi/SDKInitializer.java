// Stand-in for Baidu map SDK: initialisation, which the stand-in map needs nothing for.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    /**
     * Empty here; the real SDK initialises itself in this call.
     */
    public static void initialize(Context context) {
    }
}
