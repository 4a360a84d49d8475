/*
 * Opens LeaveTypeActivity from MyAttendanceActivity for the item id fixed when the listener is
 * built.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class MyAttendanceLeaveTypeClickListener implements View.OnClickListener {
    final MyAttendanceActivity activity;
    final Long itemId;

    MyAttendanceLeaveTypeClickListener(MyAttendanceActivity target, Long itemId) {
        this.activity = target;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View view) {
        // longValue unboxes the stored Long, so a null itemId throws NullPointerException on
        // click.
        LeaveTypeActivity.start(activity, this.itemId.longValue());
    }
}
