package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class CommonApplyActionClickListener implements View.OnClickListener {
    private final CommonApplyActivity activity;

    CommonApplyActionClickListener(CommonApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Loading is shown before scheduleSetup(), and this listener never hides it.
        activity.showLoadingData();
        activity.scheduleSetup();
    }
}
