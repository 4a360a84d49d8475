// Stand-in for Baidu search SDK: POI search over PlaceRegistry (keyword in name or address; nearby:
// within the radius, nearest first; in city: places of that city), answered on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceRegistry;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option.location == null) {
            return false;
        }
        List<PoiInfo> found = new ArrayList<>();
        for (PlaceRegistry.Place place : PlaceRegistry.byDistance(option.location)) {
            if (DistanceUtil.getDistance(option.location, place.location) <= option.radius && place.matches(option.keyword)) {
                found.add(place.toPoiInfo());
            }
        }
        answer(PlaceRegistry.page(found, option.pageNum, option.pageCapacity));
        return true;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (PlaceRegistry.Place place : PlaceRegistry.all()) {
            // Cities match by substring either way, so an option city contained in a place's city
            // counts, and the reverse too; a null option city matches every place.
            boolean inCity = option.city == null || (place.city != null && (place.city.contains(option.city) || option.city.contains(place.city)));
            if (inCity && place.matches(option.keyword)) {
                found.add(place.toPoiInfo());
            }
        }
        // Always the first page: unlike the SDK's city option, this one has no page number.
        answer(PlaceRegistry.page(found, 0, option.pageCapacity));
        return true;
    }

    public void destroy() {
        destroyed = true;
    }

    private void answer(List<PoiInfo> pois) {
        final OnGetPoiSearchResultListener target = listener;
        final PoiResult result = new PoiResult();
        if (pois.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.pois = pois;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && target != null) {
                    target.onGetPoiResult(result);
                }
            }
        });
    }
}
