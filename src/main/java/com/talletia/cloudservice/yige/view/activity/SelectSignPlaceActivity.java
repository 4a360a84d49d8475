/*
 * Lets the user choose a sign-in place on a Baidu map and returns it to the caller. On creation it
 * builds a PoiSearchPresenter, the place list with load-more paging and the map, then starts a
 * single location fix and a loading animation. The TwoSectionView callbacks showFirstList and
 * showSecondList fill the list. A place picked in the search screen comes back through
 * onActivityResult, where it is checked against the clock_range distance from centerLatLng and
 * then reverse geocoded. The confirm button returns the adapter's selected place as a PlaceInfo
 * under result code 4.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.modle.LocationPoint;
import com.talletia.cloudservice.yige.modle.PlaceInfo;
import com.talletia.cloudservice.yige.presenter.PoiSearchPresenter;
import com.talletia.cloudservice.yige.transform.LocationOptions;
import com.talletia.cloudservice.yige.view.adapter.MapSelectPlaceListAdapter;
import com.talletia.cloudservice.yige.view.adapter.refresh.RefreshHeaderView;
import com.talletia.cloudservice.yige.view.contract.TwoSectionView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;
import com.zw.yzk.refresh.library.PullToRefreshLayout;
import com.zw.yzk.refresh.library.RefreshState;
import com.zw.yzk.refresh.library.RefreshHelper;

import java.util.List;

public class SelectSignPlaceActivity extends BaseActivity implements TwoSectionView {
    @Bind(R.id.map_view) MapView mapView;
    @Bind(R.id.refresh_view) PullToRefreshLayout refreshLayout;
    @Bind(R.id.place_list) RecyclerView placeList;
    @Bind(R.id.empty_place) TextView emptyPlace;
    @Bind(R.id.loading_layout) View loadingLayout;
    @Bind(R.id.loading) ImageView loading;
    PoiSearchPresenter presenter;
    MapSelectPlaceListAdapter placeAdapter;
    /**
     * Reference point from which a searched place's distance is measured in onActivityResult.
     */
    LatLng centerLatLng;
    /**
     * Must be non-empty before startSearch opens the search screen, which receives it as the
     * search city.
     */
    String currentCity;
    private BaiduMap baiduMap;
    private GeoCoder geoCoder;
    /**
     * Created once in startLocation and reused; onDestroy stops it only if it is still running.
     */
    LocationClient locationClient;

    /**
     * Initializes the Baidu map SDK with the application context while supplying the layout,
     * because the SDK must be initialized before a MapView is created.
     */
    @Override protected int getLayoutId() {
        SDKInitializer.initialize(getApplicationContext());
        return R.layout.activity_select_sign_place;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitle(
                        getResources().getString(R.string.place))
                .setRightText(
                        getResources().getString(R.string.dialog_ok))
                .apply();
        // initComponents runs after ButterKnife.bind because it uses the bound views.
        initComponents();
    }

    @Override protected void initView() {

    }

    /**
     * The MapView is told of each resume and pause, because the map SDK expects it to follow the
     * activity's lifecycle.
     */
    @Override protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Teardown order matters: mapView is destroyed before ButterKnife.unbind, which nulls the
     * mapView field.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        mapView.onDestroy();
        presenter.release();
        ButterKnife.unbind(this);
    }

    /**
     * Asks the presenter for places within the given distance of this point; loadNearbyPlaces
     * passes no center instead.
     */
    final void loadPlacesAt(double latitude, double longitude, int distance) {
        presenter.searchNearby(new LatLng(latitude, longitude), distance);
    }

    void loadNearbyPlaces(int distance) {
        presenter.searchNearby(null, distance);
    }

    /**
     * Shows the device's position with its accuracy radius and a fixed direction of 100, then
     * animates the camera to it at zoom 18.
     */
    void updateMyLocation(BDLocation location) {
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(100)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build();
        baiduMap.setMyLocationData(locData);
        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(18.0F);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * Animates to the point at zoom 18 and marks it. addMarker clears every overlay first, so only
     * the latest marker stays on the map.
     */
    void moveMapTo(LatLng position) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(position).zoom(18.0F);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        addMarker(position);
    }

    private void addMarker(LatLng position) {
        /* 绘制标记 */
        BitmapDescriptor bdA = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_mark);
        MarkerOptions option = new MarkerOptions().position(position).icon(bdA).zIndex(9).draggable(false);
        baiduMap.clear();
        baiduMap.addOverlay(option);
    }

    /**
     * The GeoCoder is made on first use and reused, while each call sets a new GeoCodeListener;
     * the result arrives asynchronously in that listener.
     */
    void reverseGeocode(LatLng location) {
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
        }
        geoCoder.setOnGetGeoCodeResultListener(new GeoCodeListener(this));
        ReverseGeoCodeOption option = new ReverseGeoCodeOption();
        option.location(location);
        geoCoder.reverseGeoCode(option);
    }

    /**
     * The presenter exists before initMap starts locating, so later searches have a presenter to
     * call. The loading animation runs until hideLoading.
     */
    private void initComponents() {
        presenter = new PoiSearchPresenter();
        presenter.attach(this, this);
        initPlaceList();
        initMap();
        startLoadingAnimation();
    }

    private void initPlaceList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        placeList.setLayoutManager(layoutManager);
        placeAdapter = new MapSelectPlaceListAdapter(null);
        placeList.setAdapter(placeAdapter);
        initRefreshListeners();
    }

    /**
     * Zoom buttons and overlooking gestures are turned off, and locating starts as soon as the map
     * is configured.
     */
    private void initMap() {
        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        startLocation();
    }

    /**
     * Builds the client once with default options and a scan span of 0, which in the Baidu
     * location SDK asks for a single fix per start rather than periodic updates.
     */
    private void startLocation() {
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            LocationClientOption option = LocationOptions.createDefault();
            option.setScanSpan(0);
            locationClient.setLocOption(option);
        }
        locationClient.registerLocationListener(new SelectSignPlaceLocationListener(this));
        locationClient.start();
    }

    /**
     * Pull-to-refresh is off and only load-more is on, so PlaceRefreshListener serves further
     * pages; the adapter's item click listener is also set here.
     */
    private void initRefreshListeners() {
        placeAdapter.setListener(new PlaceItemClickListener(this));
        RefreshHelper.Builder builder = new RefreshHelper.Builder(refreshLayout);
        builder.setLoadMoreEnabled(true)
                .setRefreshEnabled(false)
                .setHeaderView(new RefreshHeaderView())
                .setOnRefreshListener(new PlaceRefreshListener(this)).build();
    }

    /**
     * The loading ImageView's drawable must be an AnimationDrawable, as the casts here and in
     * hideLoading assume.
     */
    private void startLoadingAnimation() {
        loadingLayout.setVisibility(View.VISIBLE);
        AnimationDrawable drawable = (AnimationDrawable) loading.getDrawable();
        drawable.start();
    }

    /**
     * Fills the first page. It hides the spinner and shows the empty-place text for a null or
     * empty list; otherwise it marks the first place as selected and shows the list.
     */
    @Override public void showFirstList(List<LocationPoint> list) {
        hideLoading();
        if (list == null || list.isEmpty()) {
            /* no data */
            emptyPlace.setVisibility(View.VISIBLE);
        } else {
            emptyPlace.setVisibility(View.GONE);
            LocationPoint first = list.get(0);
            first.setSelected(true);
                // placeAdapter is normally made in initPlaceList; the null branch builds it from
                // this list and reattaches the listeners.
                if (placeAdapter == null) {
                    placeAdapter = new MapSelectPlaceListAdapter(list);
                    placeList.setAdapter(placeAdapter);
                    initRefreshListeners();
                } else {
                    placeAdapter.setPlaces(list);
                }

        }
    }

    /**
     * Appends a further page and ends load-more: a null or empty page reports LOAD_ALL, and any
     * other page reports LOADING_SUCCEED.
     */
    @Override public void showSecondList(List<LocationPoint> list) {
        placeAdapter.addPlaces(list);
        refreshLayout.loadMoreFinish(list == null || list.isEmpty() ? RefreshState.LOAD_ALL : RefreshState.LOADING_SUCCEED);
    }

    /**
     * Stops the animation and hides the overlay only while it is visible, so calls after the first
     * do nothing.
     */
    public void hideLoading() {
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            AnimationDrawable drawable = (AnimationDrawable) loading.getDrawable();
            drawable.stop();
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Confirm button: returns the selected place's coordinates, title and address as a PlaceInfo
     * in the place extra with result code 4. When nothing is selected no result is set, but the
     * screen still closes.
     */
    @OnClick(R.id.right_text) public void selectClockPlace() {
        LocationPoint selectedPlace = placeAdapter.getSelectedPlace();
        if (selectedPlace != null) {
            Intent data = new Intent();
            PlaceInfo place = new PlaceInfo();
            place.setLatitude(selectedPlace.getPosition().latitude);
            place.setLongitude(selectedPlace.getPosition().longitude);
            place.setTitle(selectedPlace.getTitle());
            place.setAddress(selectedPlace.getAddress());
            data.putExtra("place", place);
            setResult(4, data);
        }
        finish();
    }

    @OnClick(R.id.locate) public void locateCurrentPosition() {
        startLocation();
    }

    public void showMessage(LoadingDialog.LoadingState state, String msg) {
        showLoading(state, msg);
    }

    /**
     * Handles the search screen's answer when the result code is 5. A place farther from
     * centerLatLng than the clock_range integer resource is rejected with a message, and one
     * inside it is reverse geocoded. Example: if clock_range were 300, a place 420 m away would
     * fail and one 250 m away would be geocoded.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case 5:
                if (data != null) {
                    PlaceInfo info = (PlaceInfo) data.getSerializableExtra("place");
                    if (info != null) {
                        LatLng clockLatLng = new LatLng(info.getLatitude(), info.getLongitude());
                        // The distance in metres is truncated to an int before the comparison.
                        int distance = (int) DistanceUtil.getDistance(clockLatLng, centerLatLng);
                        if (distance > getResources().getInteger(R.integer.clock_range)) {
                            showMessage(LoadingDialog.LoadingState.STATE_FAIL, getResources().getString(R.string.place_out_of_range));
                        } else {
                            reverseGeocode(new LatLng(info.getLatitude(), info.getLongitude()));
                        }
                        // Only this path reaches super.onActivityResult. Result code 5 with no
                        // data or no place returns without it, and any other code goes straight to
                        // super.
                        break;
                    }
                }
                return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A known city is needed first; otherwise only a warning is shown. The search screen receives
     * type 2 and the city, and is started with request code 5.
     */
    @OnClick(R.id.search_edit) public void startSearch() {
        if (TextUtils.isEmpty(currentCity)) {
            showMessage(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.please_wait_for_locate));
        } else {
            Intent intent = new Intent(this, SearchBaiDuPlaceActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("currentCity", currentCity);
            startActivityForResult(intent, 5);
        }
    }
}
