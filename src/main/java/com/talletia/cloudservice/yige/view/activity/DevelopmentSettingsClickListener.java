/*
 * Sends the user from the attendance screen to the system developer options. It starts an intent
 * whose action is Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, with the attendance activity
 * as the launching context.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * 考勤界面手机开发者设置点击监听类
 */
class DevelopmentSettingsClickListener implements View.OnClickListener {
    final AttendanceActivity activity;

    DevelopmentSettingsClickListener(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
        activity.startActivity(intent);
    }
}
