/*
 * Handles a pick from the place search list. It copies the chosen point's latitude and longitude
 * into a PlaceInfo. It then returns that PlaceInfo to the caller under the "place" extra with
 * result code 5 and finishes the search activity.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;

import com.talletia.cloudservice.yige.modle.LocationPoint;
import com.talletia.cloudservice.yige.modle.PlaceInfo;
import com.talletia.cloudservice.yige.view.adapter.MapPlaceListAdapter;

class SearchPlaceItemListener implements MapPlaceListAdapter.MapPlaceSelectListener {
    final SearchBaiDuPlaceActivity activity;

    SearchPlaceItemListener(SearchBaiDuPlaceActivity searchBaiDuPlaceActivity) {
        this.activity = searchBaiDuPlaceActivity;
    }

    @Override
    public void onPlaceSelected(LocationPoint locationPoint) {
        Intent intent = new Intent();
        PlaceInfo placeInfo = new PlaceInfo();
        // The point and its position must be non-null, or this throws NullPointerException before
        // any result is set.
        placeInfo.setLatitude(locationPoint.getPosition().latitude);
        placeInfo.setLongitude(locationPoint.getPosition().longitude);
        placeInfo.setLatitude(placeInfo.getLatitude());
        placeInfo.setLongitude(placeInfo.getLongitude());
        intent.putExtra("place", placeInfo);
        this.activity.setResult(5, intent);
        this.activity.finish();
    }
}
