// Stand-in for Baidu search SDK: reverse geocoding from PlaceRegistry (the address of the nearest
// known place within 1 km of the position), answered on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceRegistry;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.List;

public class GeoCoder {
    private static final double NEAR_METRES = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        List<PlaceRegistry.Place> places = PlaceRegistry.byDistance(option.location);
        // No online lookup is made, so a nearest place 1200 m away gives RESULT_NOT_FOUND even
        // though places exist.
        if (places.isEmpty() || DistanceUtil.getDistance(option.location, places.get(0).location) > NEAR_METRES) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            PlaceRegistry.Place place = places.get(0);
            result.address = place.address;
            result.addressDetail.province = place.province;
            result.addressDetail.city = place.city;
        }
        final OnGetGeoCoderResultListener target = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }
}
