/*
 * Passes a tap on one attendance record inside a day row up to the day-level selection callback.
 * It reports the whole day item, not the record that was tapped.
 */
package com.talletia.cloudservice.yige.view.adapter;

import com.talletia.cloudservice.yige.modle.LeaveApplyInfo;
import com.talletia.cloudservice.yige.modle.LeaveApplyItem;

class DayRecordListener implements AttendanceRecordAdapter.OnRecordClickListener {
    final DayStateAdapter.DayStateSelectListener listener;
    final LeaveApplyInfo item;
    final DayStateAdapter.Holder holder;

    DayRecordListener(DayStateAdapter.Holder holder, DayStateAdapter.DayStateSelectListener listener, LeaveApplyInfo item) {
        this.holder = holder;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onRecordClick(LeaveApplyItem apply) {
        // A null listener means no one is listening, and the tap is dropped.
        if (listener != null) {
            listener.onDayStateSelected(item);
        }
    }
}
