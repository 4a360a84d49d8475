/*
 * Converts Baidu search suggestions into LocationPoint entries for the search activity. Both exits
 * end with one showPlaces call, which gets an empty list when the result is null, has no list, or
 * reports any error.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.talletia.cloudservice.yige.modle.LocationPoint;

import java.util.ArrayList;
import java.util.List;

class SearchPlaceSuggestionListener implements OnGetSuggestionResultListener {
    final SearchBaiDuPlaceActivity activity;

    SearchPlaceSuggestionListener(SearchBaiDuPlaceActivity searchBaiDuPlaceActivity) {
        this.activity = searchBaiDuPlaceActivity;
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        List<LocationPoint> locationPoints = new ArrayList();
        // Any error other than NO_ERROR rejects the whole result, which is stricter than the POI
        // listener's not-found check.
        if (suggestionResult == null || suggestionResult.getAllSuggestions() == null || suggestionResult.error != SearchResult.ERRORNO.NO_ERROR) {
            this.activity.showPlaces(locationPoints);
            return;
        }
        for (SuggestionResult.SuggestionInfo suggest : suggestionResult.getAllSuggestions()) {
            if (suggest.pt != null) {
                LocationPoint locationPoint = new LocationPoint();
                locationPoint.setPosition(suggest.pt);
                // The suggestion's city is stored as the name and its key as the address.
                // Suggestions with no point were already dropped above.
                locationPoint.setName(suggest.city);
                locationPoint.setAddress(suggest.key);
                locationPoints.add(locationPoint);
            }
        }
        this.activity.showPlaces(locationPoints);
    }
}
