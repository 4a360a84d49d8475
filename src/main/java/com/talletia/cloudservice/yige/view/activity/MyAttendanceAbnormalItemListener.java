package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.modle.AbnormalClockItem;
import com.talletia.cloudservice.yige.view.adapter.ClockAbnormalAdapter;

/**
 * Passes only the clicked item's id to MyAttendanceActivity's showDatePicker. The rest of the
 * item is not used.
 */
class MyAttendanceAbnormalItemListener implements ClockAbnormalAdapter.OnAbnormalClickListener {
    final MyAttendanceActivity activity;

    MyAttendanceAbnormalItemListener(MyAttendanceActivity target) {
        this.activity = target;
    }

    @Override
    public void onAbnormalClick(AbnormalClockItem item) {
        activity.showDatePicker(item.getId());
    }
}
