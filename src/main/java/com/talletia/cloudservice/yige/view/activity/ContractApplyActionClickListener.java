package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class ContractApplyActionClickListener implements View.OnClickListener {
    private final ContractApplyActivity activity;

    ContractApplyActionClickListener(ContractApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Loading is shown before scheduleSetup(), and this listener never hides it.
        activity.showLoadingData();
        activity.scheduleSetup();
    }
}
