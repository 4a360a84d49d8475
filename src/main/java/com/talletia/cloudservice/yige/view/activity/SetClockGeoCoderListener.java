/*
 * Receives both geocoding results for the clock-place screen, and either path ends in savePlace.
 * Success passes the address and coordinates. Failure passes a fallback text from resources, an
 * empty province and city, and 0 for both coordinates.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.talletia.cloudservice.yige.R;

class SetClockGeoCoderListener implements OnGetGeoCoderResultListener {
  final SetClockPlaceActivity activity;

  SetClockGeoCoderListener(SetClockPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
      // Forward geocoding carries no address detail here, so province and city go as empty
      // strings.
      activity.savePlace(geoCodeResult.getAddress(), "", "", geoCodeResult.getLocation().latitude, geoCodeResult.getLocation().longitude);
    } else {
      // A null result or any error other than NO_ERROR takes this path.
      activity.savePlace(activity.getResources().getString(R.string.get_address_fail), "", "", 0, 0);
    }
  }

  @Override
  public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
    if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
      // Province and city are taken from the address detail only on the reverse path.
      String province = reverseGeoCodeResult.getAddressDetail().province;
      String city = reverseGeoCodeResult.getAddressDetail().city;
      activity.savePlace(reverseGeoCodeResult.getAddress(), province, city, reverseGeoCodeResult.getLocation().latitude, reverseGeoCodeResult.getLocation().longitude);
    } else {
      // Same fallback as the forward path, so the screen always gets a place to show.
      activity.savePlace(activity.getResources().getString(R.string.get_address_fail), "", "", 0, 0);
    }
  }
}
