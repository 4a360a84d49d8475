/*
 * Converts a Baidu POI search result into LocationPoint entries and passes them to the search
 * activity's showPlaces method. Both exits call showPlaces once. The list is empty when the result
 * is missing, is not found, or has no POI list. Detail and indoor results are ignored.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.talletia.cloudservice.yige.modle.LocationPoint;

import java.util.ArrayList;
import java.util.List;

class SearchPlacePoiListener implements OnGetPoiSearchResultListener {
    final SearchBaiDuPlaceActivity activity;

    SearchPlacePoiListener(SearchBaiDuPlaceActivity searchBaiDuPlaceActivity) {
        this.activity = searchBaiDuPlaceActivity;
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // The list is created first so the early return can pass an empty, non-null list.
        List<LocationPoint> locationPointList = new ArrayList();
        // Only RESULT_NOT_FOUND is rejected here. A result with another error but a non-null POI
        // list is still converted.
        if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND || poiResult.getAllPoi() == null) {
            this.activity.showPlaces(locationPointList);
            return;
        }
        // POIs whose location is null are skipped. Name and address are copied as
        // given.
        for (PoiInfo poiInfo : poiResult.getAllPoi()) {
            if (poiInfo.location == null) {
                continue;
            }
            LocationPoint point = new LocationPoint();
            point.setPosition(poiInfo.location);
            point.setName(poiInfo.name);
            point.setAddress(poiInfo.address);
            locationPointList.add(point);
        }
        this.activity.showPlaces(locationPointList);
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }
}
