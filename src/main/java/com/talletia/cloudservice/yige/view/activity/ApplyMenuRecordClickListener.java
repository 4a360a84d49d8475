/*
 * Calls ApplyMenuActivity.showApplyRecord when its bound view is clicked. The ButterKnife
 * debouncing base ignores rapid repeat clicks, and the clicked view argument is not used.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyMenuRecordClickListener extends DebouncingOnClickListener {
    final ApplyMenuActivity$$ViewBinder binder;
    final ApplyMenuActivity             activity;

    ApplyMenuRecordClickListener(ApplyMenuActivity$$ViewBinder binder, ApplyMenuActivity applyMenuActivity) {
        this.binder = binder;
        this.activity = applyMenuActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.showApplyRecord();
    }
}
