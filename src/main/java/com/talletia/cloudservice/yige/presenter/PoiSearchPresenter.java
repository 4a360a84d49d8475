/*
 * Runs paged nearby POI searches through the Baidu map SDK and turns the results into
 * LocationPoint objects for a two-section view. attach must be called first, because searchNearby
 * reads resources from the activity and the listener writes to view. One PoiSearch and one search
 * option are created lazily and reused by later calls. Each call installs a new PoiResultListener
 * for its page, and release destroys the search.
 */
package com.talletia.cloudservice.yige.presenter;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.modle.LocationPoint;
import com.talletia.cloudservice.yige.view.contract.TwoSectionView;

import java.util.ArrayList;
import java.util.List;

/**
 * 位置查询presenter
 */
public class PoiSearchPresenter implements Presenter {
    /**
     * Package-private so that PoiResultListener can write results to it directly.
     */
    TwoSectionView view;
    private PoiSearch poiSearch;
    private PoiNearbySearchOption searchOption;
    private BaseActivity activity;

    /**
     * 转化poi info为点位对象list
     *
     * @param pois poi信息
     * @return 点位
     */
    public List<LocationPoint> convertPois(List<PoiInfo> pois) {
        // A null input returns an empty list, not null, and every point starts unselected.
        List<LocationPoint> locationPoints = new ArrayList<>();
        if (null != pois) {
            for (PoiInfo poiInfo : pois) {
                LocationPoint locationPoint = new LocationPoint();
                locationPoint.setPosition(poiInfo.location);
                locationPoint.setTitle(poiInfo.name);
                locationPoint.setAddress(poiInfo.address);
                locationPoint.setSelected(false);
                locationPoints.add(locationPoint);
            }
        }
        return locationPoints;
    }

    public void release() {
        // Does nothing when no search has ever been started.
        if (null != poiSearch) {
            poiSearch.destroy();
        }
    }

    /**
     * 根据经纬度搜索周边
     *
     * @param pos     经纬度
     * @param loadKey 页码：0 首页搜索，非 0 加载更多
     */
    public void searchNearby(LatLng pos, int loadKey) {
        if (null == poiSearch) {
            poiSearch = PoiSearch.newInstance();
        }
        // A new listener is installed on every call, so the callback carries the page number of
        // this search.
        poiSearch.setOnGetPoiSearchResultListener(new PoiResultListener(this, loadKey));
        if (null == searchOption) {
            searchOption = new PoiNearbySearchOption();
        }
        // A null pos leaves the option's earlier location in place, so a load-more call can pass
        // null and search around the previous point.
        if (null != pos) {
            searchOption.location(pos);
        }
        // The keyword and radius come from resources, with 10 results per page and loadKey as the
        // page number; for example, loadKey 2 asks for page 2, and its results go to the second
        // list.
        searchOption.keyword(activity.getResources().getString(R.string.poi_search_key))
                .radius(activity.getResources().getInteger(R.integer.clock_range))
                .pageCapacity(10)
                .pageNum(loadKey);
        poiSearch.searchNearby(searchOption);
    }

    public void attach(BaseActivity activity, TwoSectionView view) {
        this.activity = activity;
        this.view = view;
    }
}
