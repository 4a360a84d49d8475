/*
 * Turns the end of each map pan or zoom into an address lookup. Only the finish callback acts,
 * passing the map's new centre to reverseGeocode, so a drag does not trigger a lookup on every
 * frame.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

class MapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener {
  final SetClockPlaceActivity activity;

  MapStatusChangeListener(SetClockPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMapStatusChangeStart(MapStatus mapStatus) {

  }

  @Override
  public void onMapStatusChange(MapStatus mapStatus) {

  }

  @Override
  public void onMapStatusChangeFinish(MapStatus mapStatus) {
    // The target is the centre point after the gesture ends.
    activity.reverseGeocode(mapStatus.target);

  }
}
