/*
 * Receives the Baidu POI search callbacks for one search and sends the converted results to the
 * presenter's two-section view. The loadMore value picks the target: 0 fills the first list and
 * any other value fills the second. A null result or RESULT_NOT_FOUND hands null to the chosen
 * list rather than an empty list, and the detail and indoor callbacks do nothing.
 */
package com.talletia.cloudservice.yige.presenter;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;

class PoiResultListener implements OnGetPoiSearchResultListener {
    final PoiSearchPresenter presenter;
    /**
     * Holds the page number the search was issued with; only zero versus non-zero matters here.
     */
    final int loadMore;

    PoiResultListener(PoiSearchPresenter presenter, int loadMore) {
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Other error codes pass this check, so their POIs go through convertPois, which returns
        // an empty list when getAllPoi is null.
        if (null == poiResult || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            if (loadMore != 0) {
                presenter.view.showSecondList(null);
            } else {
                presenter.view.showFirstList(null);
            }
            return;
        }
        if (loadMore != 0) {
            presenter.view.showSecondList(presenter.convertPois(poiResult.getAllPoi()));
        } else {
            presenter.view.showFirstList(presenter.convertPois(poiResult.getAllPoi()));
        }
    }
}
