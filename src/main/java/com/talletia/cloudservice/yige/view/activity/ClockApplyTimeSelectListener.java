/*
 * Stores the date chosen in a time picker in the activity's firstClockCalendar and shows it in the
 * firstClockTime label.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.bigkoo.pickerview.TimePickerView;
import com.talletia.cloudservice.yige.transform.DateUtils;

import java.util.Date;

// 第一次打卡申请时间选择监听
class ClockApplyTimeSelectListener implements TimePickerView.OnTimeSelectListener {
    private final ClockApplyActivity activity;

    ClockApplyTimeSelectListener(ClockApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        activity.firstClockCalendar.setTime(date);
        // The label is formatted from the updated calendar, so the text matches the stored value.
        // The pattern stops at minutes, so seconds never appear.
        activity.firstClockTime.setText(DateUtils.formatCalendar(activity.firstClockCalendar, "yyyy-MM-dd HH:mm"));
    }
}
