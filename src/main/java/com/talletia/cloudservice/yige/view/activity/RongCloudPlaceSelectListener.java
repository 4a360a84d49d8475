/*
 * Adapter callback that moves the current-location screen to a place picked from the place list.
 * It does this by passing the point's position to locateSelectedPosition.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.modle.LocationPoint;
import com.talletia.cloudservice.yige.view.adapter.MapSelectPlaceListAdapter;

class RongCloudPlaceSelectListener implements MapSelectPlaceListAdapter.OnPlaceSelectedListener {
    final RongCloudCurrentLocationActivity activity;

    RongCloudPlaceSelectListener(RongCloudCurrentLocationActivity rongCloudCurrentLocationActivity) {
        this.activity = rongCloudCurrentLocationActivity;
    }

    @Override
    public void onPlaceSelected(LocationPoint point) {
        // A null point is ignored, so the activity is never asked to locate a missing position.
        if (point != null) {
            this.activity.locateSelectedPosition(point.getPosition());
        }
    }
}
