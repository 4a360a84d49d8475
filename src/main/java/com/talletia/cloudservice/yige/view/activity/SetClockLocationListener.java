/*
 * Takes the first accepted fix on the clock-place screen. It records the city, moves the map and
 * saves the fix as the current place. It then stops the client, so only one fix is used.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

class SetClockLocationListener implements BDLocationListener {
  final SetClockPlaceActivity activity;

  SetClockLocationListener(SetClockPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceiveLocation(BDLocation location) {
    // A null or failed fix, or no mapView yet, is ignored and the client keeps running.
    if (location != null && activity.mapView != null
        && (location.getLocType() == BDLocation.TypeGpsLocation
            || location.getLocType() == BDLocation.TypeNetWorkLocation
            || location.getLocType() == BDLocation.TypeOffLineLocation)) {
      activity.currentCity = location.getCity();
      activity.moveToLocation(location);
      activity.savePlace(location.getAddrStr(), location.getProvince(), location.getCity(), location.getLatitude(), location.getLongitude());
      // Stopping here ends updates until locateCurrentPosition starts the client again.
      activity.locationClient.stop();
    }
  }
}
