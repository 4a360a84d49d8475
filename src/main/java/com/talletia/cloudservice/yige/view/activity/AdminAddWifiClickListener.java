/*
 * Forwards a debounced click on its bound view to AdminActivity.startAddWifiActivity. The
 * ButterKnife base class filters rapid repeat clicks, and the clicked view is not used.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdminAddWifiClickListener extends DebouncingOnClickListener {
    final AdminActivity$$ViewBinder binder;
    final AdminActivity             activity;

    AdminAddWifiClickListener(AdminActivity$$ViewBinder binder, AdminActivity adminActivity) {
        this.binder = binder;
        this.activity = adminActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.startAddWifiActivity();
    }
}
