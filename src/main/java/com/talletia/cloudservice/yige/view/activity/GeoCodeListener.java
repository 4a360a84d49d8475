/*
 * Handles forward and reverse geocode results for SelectSignPlaceActivity in the same way. A
 * result with no error centers the map on its coordinates and asks for the places near them,
 * starting at 0. A null result or any error code shows the failure message instead.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Sign place screen: a looked-up place moves the map there and lists the places nearby from the
 * first page. A failed lookup shows get_address_fail.
 */
class GeoCodeListener implements OnGetGeoCoderResultListener {
  final SelectSignPlaceActivity activity;

  GeoCodeListener(SelectSignPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    // The null check comes first so getLocation is never called on a missing result. Any value
    // other than NO_ERROR counts as failure.
    if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
      showPlace(geoCodeResult.getLocation());
    } else {
      showFailure();
    }
  }

  @Override
  public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
    if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
      // A reverse result is used only for its coordinates; its address is not read.
      showPlace(reverseGeoCodeResult.getLocation());
    } else {
      showFailure();
    }
  }

  private void showPlace(LatLng location) {
    // The map moves before the places load, so the list is requested for the spot now shown.
    activity.moveMapTo(location);
    activity.loadPlacesAt(location.latitude, location.longitude, 0);
  }

  private void showFailure() {
    activity.showMessage(LoadingDialog.LoadingState.STATE_FAIL, activity.getResources().getString(R.string.get_address_fail));
  }
}
