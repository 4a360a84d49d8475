/*
 * Handles pull gestures on the nearby-place list. Pulling down does nothing, while load-more asks
 * the activity for the next page of places.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.zw.yzk.refresh.library.PullToRefreshLayout;

class PlaceRefreshListener implements PullToRefreshLayout.OnRefreshListener {
  final SelectSignPlaceActivity activity;

  PlaceRefreshListener(SelectSignPlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    // do nothing now
  }

  @Override
  public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    // next page index, 10 places per page
    activity.loadNearbyPlaces(activity.placeAdapter.getItemCount() / 10);
  }
}
