/*
 * Lazily creates one static open helper for the cache database file and hands out its writable
 * database. close releases the helper, so the next open builds a new one.
 */
package com.talletia.cloudservice.yige.data.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Holds the one open cache database. open is called by DaoManager.init; close shuts the database,
 * after which DaoManager.init must run again before the DAOs are used.
 */
public class DatabaseHolder {
    static final String DB_NAME = "yige_cache.db";

    private static CacheDaoMaster.DevOpenHelper helper;

    private DatabaseHolder() {
    }

    static synchronized SQLiteDatabase open(Context context) {
        if (helper == null) {
            // Using the application context stops the static helper from holding a shorter-lived
            // context.
            helper = new CacheDaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME, null);
        }
        return helper.getWritableDatabase();
    }

    public static synchronized void close() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }
}
