/*
 * Searches places through the Baidu map SDK and lists them for selection. onCreate binds views and
 * calls initSearch. initSearch reads the "type" and "currentCity" intent extras, creates a
 * suggestion search for type 1 (the default) or an in-city POI search otherwise, and attaches a
 * text watcher. search dispatches a keyword to the search matching that type. Result listeners and
 * the adapter's item listener are constructed with this activity, and showPlaces fills the list.
 * Any search object created is destroyed in onDestroy.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.modle.LocationPoint;
import com.talletia.cloudservice.yige.view.adapter.MapPlaceListAdapter;

import java.util.List;

/**
 * 百度地点搜索
 */
public class SearchBaiDuPlaceActivity extends BaseActivity {
    @Bind(R.id.search)
    EditText search;
    @Bind(R.id.place_list)
    RecyclerView recyclerView;
    @Bind(R.id.empty)
    TextView empty;

    private MapPlaceListAdapter adapter;

    private SuggestionSearch suggestionSearch;
    private PoiSearch poiSearch;
    private String currentCity;
    /**
     * Fixed once in initSearch from the "type" extra and not changed afterwards.
     */
    private int searchType;// 1: 建议查询, 其他: 城市内POI查询

    /**
     * 地点查询,使用百度接口实现
     * @param keyword 要查询的键值
     */
    void search(String keyword) {
        // searchPoi uses poiSearch without a null check, so it relies on initSearchMode having
        // created it for any type other than 1.
        if (searchType == 1) {
            searchSuggestion(keyword);
        } else {
            searchPoi(keyword);
        }
    }

    /**
     * 将获取到的地点显示到列表中, 供用户进行选择
     * @param items 查询到的地点
     */
    void showPlaces(List<LocationPoint> items) {
        // The adapter and its item listener are created on the first result set; later calls only
        // replace the items.
        if (adapter == null) {
            adapter = new MapPlaceListAdapter(items);
            recyclerView.setAdapter(adapter);
            adapter.setListener(new SearchPlaceItemListener(SearchBaiDuPlaceActivity.this));
        } else {
            adapter.replaceItems(items);
        }

        // The empty label shows for both null and empty results.
        if (items == null || items.isEmpty()) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }
    }

    /**
     * 调用地点模糊查询(建议方式),需要有城市信息,以及关键字
     * @param keyword 关键字内容
     */
    private void searchSuggestion(String keyword) {
        // Creates the suggestion search if it does not exist yet.
        if (suggestionSearch == null) {
            initSuggestionSearch();
        }

        // A null or empty currentCity falls back to the default city string.
        String citys = currentCity;
        if (TextUtils.isEmpty(citys)) {
            citys = getResources().getString(R.string.place_search_city_default);
        }
        suggestionSearch.requestSuggestion((new SuggestionSearchOption())
                .city(citys)
                .keyword(keyword));
    }

    private void searchPoi(String keyword) {
        String city = currentCity;
        if (TextUtils.isEmpty(city)) {
            city = getResources().getString(R.string.place_search_city_default);
        }
        // Each request asks for up to 20 results and sets no page number.
        PoiCitySearchOption option = new PoiCitySearchOption().city(city).keyword(keyword).pageCapacity(20);
        poiSearch.searchInCity(option);
    }

    private void initSearch() {
        initRecyclerView();

        // parseIntent must run before initSearchMode, because the mode depends on searchType.
        searchType = parseIntent();
        initSearchMode();

        search.addTextChangedListener(new SearchTextWatcher2(SearchBaiDuPlaceActivity.this));
    }

    private int parseIntent() {
        int type = 1;
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, type stays 1. currentCity may be left null, which the
            // search methods handle with the default city.
            type = intent.getIntExtra("type", 1);
            currentCity = intent.getStringExtra("currentCity");
        }
        return type;
    }

    private void initSearchMode() {
        if (searchType == 1) {
            initSuggestionSearch();
        } else {
            initPoiSearch();
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Called by initSearchMode for type 1, and lazily by searchSuggestion.
     */
    private void initSuggestionSearch() {
        // Initialize suggestion search.
        suggestionSearch = SuggestionSearch.newInstance();
        // Create suggestion search listener.
        suggestionSearch.setOnGetSuggestionResultListener(new SearchPlaceSuggestionListener(SearchBaiDuPlaceActivity.this));
    }

    /**
     * The instance is created only if absent, and the result listener is set on every call.
     */
    private void initPoiSearch() {
        // Initialize poi search.
        if (poiSearch == null) {
            poiSearch = PoiSearch.newInstance();
        }
        // Create poi search listener.
        poiSearch.setOnGetPoiSearchResultListener(new SearchPlacePoiListener(SearchBaiDuPlaceActivity.this));
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_baidu_place;
    }

    /**
     * No injection is needed; this screen uses no presenter.
     */
    @Override
    protected void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initSearch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ButterKnife.unbind(this);
        // Only search objects that were created are destroyed.
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
        if (poiSearch != null) {
            poiSearch.destroy();
        }
    }
}
