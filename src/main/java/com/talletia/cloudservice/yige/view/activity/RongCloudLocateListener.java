/*
 * Debounced click handler on the current-location screen that calls the activity's
 * locateCurrentPosition method. It holds the activity and its view binder.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RongCloudLocateListener extends DebouncingOnClickListener {
    final RongCloudCurrentLocationActivity activity;
    final RongCloudCurrentLocationActivity$$ViewBinder binder;

    RongCloudLocateListener(RongCloudCurrentLocationActivity$$ViewBinder rongCloudCurrentLocationActivity$$ViewBinder, RongCloudCurrentLocationActivity rongCloudCurrentLocationActivity) {
        this.binder = rongCloudCurrentLocationActivity$$ViewBinder;
        this.activity = rongCloudCurrentLocationActivity;
    }

    @Override
    public void doClick(View view) {
        // The debounce keeps a burst of taps before clicks are re-enabled from calling
        // locateCurrentPosition more than once.
        this.activity.locateCurrentPosition();
    }
}
