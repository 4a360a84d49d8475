/*
 * Debounced click handler on the regular-apply screen that submits the application through the
 * activity's submitApply method.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegularApplySubmitListener extends DebouncingOnClickListener {
    final RegularApplyActivity activity;
    final RegularApplyActivity$$ViewBinder binder;

    RegularApplySubmitListener(RegularApplyActivity$$ViewBinder regularApplyActivity$$ViewBinder, RegularApplyActivity regularApplyActivity) {
        this.binder = regularApplyActivity$$ViewBinder;
        this.activity = regularApplyActivity;
    }

    @Override
    public void doClick(View view) {
        // Clicks that the debouncing base class drops never reach this method, so one quick double
        // tap submits only once.
        this.activity.submitApply();
    }
}
