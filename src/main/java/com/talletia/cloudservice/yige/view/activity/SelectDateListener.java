package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * The clock view's apply button: offers travel, leave or clock apply for the day shown.
 */
class SelectDateListener implements View.OnClickListener {
    final AttendanceActivity activity;

    SelectDateListener(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDatePicker();
    }
}
