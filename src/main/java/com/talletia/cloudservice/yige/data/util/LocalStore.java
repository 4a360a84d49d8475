/*
 * Wraps the private "local_store" preferences file, opened once when the object is built.
 */
package com.talletia.cloudservice.yige.data.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's private key-value store, opened once by HrApi.init.
 */
public class LocalStore {
    private static final String PREFS_NAME = "local_store";

    /**
     * The field is final and package-private, so code in this package reads and writes through
     * this one handle rather than opening the file itself.
     */
    final SharedPreferences prefs;

    public LocalStore(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
