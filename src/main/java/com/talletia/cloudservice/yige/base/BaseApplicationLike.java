/*
 * Tinker application delegate named by MyApplication. It installs MultiDex and Tinker when the
 * base context attaches, initializes AppManager with the Application in onCreate, and releases
 * AppManager on termination. Any configuration change finishes every activity registered in
 * AppManager.
 */
package com.talletia.cloudservice.yige.base;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.support.multidex.MultiDex;

import com.tencent.tinker.loader.app.DefaultApplicationLike;

import tinker.log.TinkerLogImpl;
import tinker.util.TinkerManager;

public class BaseApplicationLike extends DefaultApplicationLike {

    private static final String TAG = "BaseApplicationLike";

    public BaseApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                               long applicationStartElapsedTime, long applicationStartMillisTime,
                               Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // MultiDex is installed before any Tinker setup so classes in secondary dex files can
        // load. Tinker then receives this delegate and is initialized, enabled, given its log
        // implementation and installed, in that order.
        MultiDex.install(base);
        TinkerManager.setApplicationLike(this);
        TinkerManager.init();
        TinkerManager.setEnabled(true);
        com.tencent.tinker.lib.tinker.TinkerInstaller.setLogIml(new TinkerLogImpl());
        TinkerManager.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        AppManager.getInstance().finishAllActivities();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The Application, not an activity, is what ContextHolder and the managers keep.
        AppManager.getInstance().init(getApplication());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AppManager.getInstance().release();
    }

    /**
     * 通过Application的ActivityLifecycleCallbacks注册Activity生命周期的监听
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks callback) {
        getApplication().registerActivityLifecycleCallbacks(callback);
    }
}
