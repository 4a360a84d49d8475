/*
 * Opens TravelApplyActivity from MyAttendanceActivity for the item id given at construction.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class MyAttendanceTravelApplyClickListener implements View.OnClickListener {
    final MyAttendanceActivity activity;
    final Long itemId;

    MyAttendanceTravelApplyClickListener(MyAttendanceActivity target, Long itemId) {
        this.activity = target;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View view) {
        // The Long is passed to launch as it is, with no unboxing here, so null handling rests
        // with launch.
        TravelApplyActivity.launch(activity, itemId);
    }
}
