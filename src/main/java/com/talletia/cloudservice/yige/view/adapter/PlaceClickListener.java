/*
 * Click handler on a saved place row that passes the place and the row's position to the adapter's
 * delete listener.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.modle.LocationModel;

/**
 * Reports the row's place and current position to the delete listener; ignored while the adapter
 * has none.
 */
class PlaceClickListener implements View.OnClickListener {
  final PlaceListAdapter adapter;
  final LocationModel place;
  final PlaceListAdapter.Holder holder;

  PlaceClickListener(PlaceListAdapter adapter, LocationModel place, PlaceListAdapter.Holder holder) {
    this.adapter = adapter;
    this.place = place;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    if (adapter.listener != null) {
      // The position is read at tap time, so it stays current after earlier rows are removed; a
      // row that is being removed reports NO_POSITION.
      adapter.listener.onDelete(place, holder.getAdapterPosition());
    }
  }
}
