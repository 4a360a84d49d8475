/*
 * Adapts the attendance-record click callback to the abnormal-clock listener. Whatever record is
 * clicked, it reports the abnormal item stored when this object was built.
 */
package com.talletia.cloudservice.yige.view.adapter;

import com.talletia.cloudservice.yige.modle.AbnormalClockItem;
import com.talletia.cloudservice.yige.modle.LeaveApplyItem;

class ClockAbnormalItemClickListener implements AttendanceRecordAdapter.OnRecordClickListener {
    final ClockAbnormalAdapter.Holder holder;
    final ClockAbnormalAdapter.OnAbnormalClickListener listener;
    final AbnormalClockItem item;

    ClockAbnormalItemClickListener(ClockAbnormalAdapter.Holder holder, ClockAbnormalAdapter.OnAbnormalClickListener listener, AbnormalClockItem item) {
        this.holder = holder;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onRecordClick(LeaveApplyItem item) {
        if (listener != null) {
            listener.onAbnormalClick(this.item);
        }
    }
}
