/*
 * Pans the sign-place map to whichever place is tapped in the nearby-places list.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.modle.LocationPoint;
import com.talletia.cloudservice.yige.view.adapter.MapSelectPlaceListAdapter;

class PlaceItemClickListener implements MapSelectPlaceListAdapter.OnPlaceSelectedListener {
  final SelectSignPlaceActivity activity;

  PlaceItemClickListener(SelectSignPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPlaceSelected(LocationPoint place) {
    // A null place is ignored, leaving the map where it is.
    if (place != null) {
      activity.moveMapTo(place.getPosition());
    }
  }
}
