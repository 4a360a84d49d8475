// Stand-in for Baidu search SDK: suggests the places of PlaceRegistry whose name or address holds
// the keyword, places of the option's city first, answered on the main thread.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PlaceRegistry;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option.keyword == null || option.keyword.isEmpty()) {
            return false;
        }
        List<SuggestionResult.SuggestionInfo> inCity = new ArrayList<>();
        List<SuggestionResult.SuggestionInfo> elsewhere = new ArrayList<>();
        for (PlaceRegistry.Place place : PlaceRegistry.all()) {
            if (place.matches(option.keyword)) {
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.key = place.name;
                info.city = place.city;
                info.pt = place.location;
                // Same city by substring either way, e.g. an option city contained in the place's
                // city; these come first and the rest keep registry order.
                boolean sameCity = option.city != null && place.city != null && (place.city.contains(option.city) || option.city.contains(place.city));
                (sameCity ? inCity : elsewhere).add(info);
            }
        }
        inCity.addAll(elsewhere);
        final SuggestionResult result = new SuggestionResult();
        if (inCity.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.suggestions = inCity;
        }
        final OnGetSuggestionResultListener target = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && target != null) {
                    target.onGetSuggestionResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
