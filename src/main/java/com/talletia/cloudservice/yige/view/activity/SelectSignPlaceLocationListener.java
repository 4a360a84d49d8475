/*
 * Handles the first usable location fix on the sign-place screen. It centres the map, records the
 * centre and city, draws the user's position and loads page 0 of nearby places there. Then it
 * stops the location client.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;

class SelectSignPlaceLocationListener implements BDLocationListener {
  final SelectSignPlaceActivity activity;

  SelectSignPlaceLocationListener(SelectSignPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceiveLocation(BDLocation location) {
    // A null fix or a null map view leaves the client running for the next fix.
    if (location != null && activity.mapView != null) {
      activity.moveMapTo(new LatLng(location.getLatitude(), location.getLongitude()));
      activity.centerLatLng = new LatLng(location.getLatitude(), location.getLongitude());
      activity.currentCity = location.getCity();
      activity.updateMyLocation(location);
      // Page 0 starts the list that load-more later extends page by page.
      activity.loadPlacesAt(location.getLatitude(), location.getLongitude(), 0);
      activity.locationClient.stop();
    }
  }
}
