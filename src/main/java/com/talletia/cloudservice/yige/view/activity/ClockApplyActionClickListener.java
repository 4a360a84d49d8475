package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class ClockApplyActionClickListener implements View.OnClickListener {
    private final ClockApplyActivity activity;

    ClockApplyActionClickListener(ClockApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Loading is shown before scheduleSetup(), and this listener never hides it again.
        activity.showLoadingData();
        activity.scheduleSetup();
    }
}
