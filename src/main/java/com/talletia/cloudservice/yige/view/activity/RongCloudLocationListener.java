/*
 * Baidu location callback for the current-location screen. On a usable fix, it updates the user's
 * location, adds a marker at the fix's latitude and longitude, looks up places at that point, and
 * then stops the location client.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;

class RongCloudLocationListener implements BDLocationListener {
    final RongCloudCurrentLocationActivity activity;

    RongCloudLocationListener(RongCloudCurrentLocationActivity rongCloudCurrentLocationActivity) {
        this.activity = rongCloudCurrentLocationActivity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix or a missing map view skips every step, including stopping the client.
        if (location != null && this.activity.mapView != null) {
            this.activity.updateMyLocation(location);
            this.activity.addMarker(new LatLng(location.getLatitude(), location.getLongitude()));
            this.activity.getPlace(location.getLatitude(), location.getLongitude(), 0);
            this.activity.locationClient.stop();
        }
    }
}
