/*
 * Forwards a debounced click to AdminClockActivity.startAddPlaceClockActivity. ButterKnife's
 * DebouncingOnClickListener base suppresses rapid repeat clicks before doClick is reached, and the
 * view argument is not used.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdminClockAddPlaceClickListener extends DebouncingOnClickListener {
    final AdminClockActivity$$ViewBinder binder;
    final AdminClockActivity             activity;

    AdminClockAddPlaceClickListener(AdminClockActivity$$ViewBinder binder, AdminClockActivity adminClockActivity) {
        this.binder = binder;
        this.activity = adminClockActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.startAddPlaceClockActivity();
    }
}
