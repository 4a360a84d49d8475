package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * Not debounced. The loading state is shown first, then scheduleSetup is called.
 */
class RegularApplyClickListener2 implements View.OnClickListener {
    final RegularApplyActivity activity;

    RegularApplyClickListener2(RegularApplyActivity regularApplyActivity) {
        this.activity = regularApplyActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showLoadingData();
        this.activity.scheduleSetup();
    }
}
