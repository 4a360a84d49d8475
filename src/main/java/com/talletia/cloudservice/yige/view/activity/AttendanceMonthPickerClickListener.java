/*
 * Opens a year-and-month picker on the attendance screen. Each click builds a new picker through
 * PickerHelper and attaches an AttendanceDatePickedListener, which reaches the activity through
 * this listener's activity field.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.transform.PickerHelper;

/**
 * 考勤界面月份切换控件的点击监听类的实现
 */
class AttendanceMonthPickerClickListener implements View.OnClickListener {
    final AttendanceActivity activity;

    AttendanceMonthPickerClickListener(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PickerHelper.createDatePicker(activity, TimePickerView.Type.YEAR_MONTH, new AttendanceDatePickedListener(this)).show();
    }
}
