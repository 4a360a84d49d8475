/*
 * Retries PerformanceListActivity's first page when the hint popup is tapped.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import com.talletia.cloudservice.yige.view.widget.DialogManager;

/**
 * The hint popup's tap: shows the loading dialog and reloads from 0.
 */
class PerformanceListClickListener implements View.OnClickListener {
    final PerformanceListActivity activity;

    PerformanceListClickListener(PerformanceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogManager.getInstance().showLoading(activity, null);
        // The reload starts at offset 0 no matter how many rows are already held.
        activity.loadPage(0);
    }
}
