/*
 * Sends a tap on a day row to the adapter's listener with that row's LeaveApplyInfo. The listener
 * is read when the row is tapped, so one set after binding still gets the tap; while it is null,
 * nothing happens.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.modle.LeaveApplyInfo;

class DayStateClickListener implements View.OnClickListener {
    final DayStateAdapter adapter;
    final LeaveApplyInfo item;

    DayStateClickListener(DayStateAdapter adapter, LeaveApplyInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onDayStateSelected(item);
        }
    }
}
