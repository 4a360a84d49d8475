/*
 * On click, passes the LocationPoint captured when the row was bound to the adapter's listener;
 * with no listener set the click has no effect.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.modle.LocationPoint;

class MapPlaceClickListener implements View.OnClickListener {
  final MapPlaceListAdapter adapter;
  final LocationPoint place;

  MapPlaceClickListener(MapPlaceListAdapter adapter, LocationPoint place) {
    this.adapter = adapter;
    this.place = place;
  }

  @Override public void onClick(View view) {
    if (adapter.listener != null) {
      adapter.listener.onPlaceSelected(place);
    }
  }
}
