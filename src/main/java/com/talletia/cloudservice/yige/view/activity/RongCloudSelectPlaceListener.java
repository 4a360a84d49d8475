/*
 * Debounced click handler on the current-location screen that calls the activity's
 * selectClockPlace method. It keeps the view binder alongside the activity.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RongCloudSelectPlaceListener extends DebouncingOnClickListener {
    final RongCloudCurrentLocationActivity activity;
    final RongCloudCurrentLocationActivity$$ViewBinder binder;

    RongCloudSelectPlaceListener(RongCloudCurrentLocationActivity$$ViewBinder rongCloudCurrentLocationActivity$$ViewBinder, RongCloudCurrentLocationActivity rongCloudCurrentLocationActivity) {
        this.binder = rongCloudCurrentLocationActivity$$ViewBinder;
        this.activity = rongCloudCurrentLocationActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks the debouncing base class lets through, so a quick double tap calls
        // selectClockPlace once.
        this.activity.selectClockPlace();
    }
}
