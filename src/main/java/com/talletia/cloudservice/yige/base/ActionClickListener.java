/*
 * Ignore-button listener for the update dialog. On each click it saves the request code under
 * AttendanceHelper's ignore key, using the stored activity.
 */
package com.talletia.cloudservice.yige.base;

import android.view.View;

import com.talletia.cloudservice.yige.data.util.AttendanceHelper;

class ActionClickListener implements View.OnClickListener {
    final BaseActivity activity;
    final int requestCode;

    ActionClickListener(BaseActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        AttendanceHelper.save(activity, AttendanceHelper.getIgnoreKey(), requestCode);
    }
}
