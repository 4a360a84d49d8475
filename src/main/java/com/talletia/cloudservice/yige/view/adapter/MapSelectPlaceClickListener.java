/*
 * Single-choice click handler for a place list. It clears every place's selected flag, marks the
 * clicked one, redraws all rows and reports that place to the adapter's listener.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.modle.LocationPoint;

import java.util.Iterator;

class MapSelectPlaceClickListener implements View.OnClickListener {
  final MapSelectPlaceListAdapter adapter;
  final MapSelectPlaceListAdapter.Holder holder;

  MapSelectPlaceClickListener(MapSelectPlaceListAdapter adapter,
      MapSelectPlaceListAdapter.Holder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void onClick(View view) {
    // The position is -1 when the holder no longer maps to an item, and the size check catches a
    // list that shrank since binding; either case ignores the click.
    int pos = holder.getAdapterPosition();
    if (pos >= 0 && pos < adapter.places.size()) {
      Iterator<LocationPoint> iterator = adapter.places.iterator();
      while (iterator.hasNext()) {
        iterator.next().setSelected(false);
      }
      adapter.places.get(pos).setSelected(true);
      adapter.notifyDataSetChanged();
      if (adapter.listener != null) {
        adapter.listener.onPlaceSelected(adapter.places.get(pos));
      }
    }
  }
}
