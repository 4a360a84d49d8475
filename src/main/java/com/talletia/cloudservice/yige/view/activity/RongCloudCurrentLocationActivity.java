/*
 * Shows a Baidu map in one of two modes chosen in initData by the "onlyShowLocation" intent extra.
 * In view mode, the place list is hidden and the map centres on the LocationMessage from that
 * extra. In pick mode, a location request starts, a list of nearby places is shown, and
 * PoiSearchPresenter fills it through showFirstList and then, page by page, showSecondList.
 * Confirming in pick mode turns the selected place into a LocationMessage, passes it to the
 * callback held by LocationCallbackHolder, and closes the screen. The Baidu SDK is initialized in
 * getLayoutId, and MapView follows the activity's resume, pause and destroy.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.modle.LocationPoint;
import com.talletia.cloudservice.yige.presenter.PoiSearchPresenter;
import com.talletia.cloudservice.yige.im.LocationCallbackHolder;
import com.talletia.cloudservice.yige.transform.LocationOptions;
import com.talletia.cloudservice.yige.view.adapter.MapSelectPlaceListAdapter;
import com.talletia.cloudservice.yige.view.adapter.refresh.RefreshHeaderView;
import com.talletia.cloudservice.yige.view.contract.TwoSectionView;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;
import com.zw.yzk.refresh.library.PullToRefreshLayout;
import com.zw.yzk.refresh.library.RefreshState;
import com.zw.yzk.refresh.library.RefreshHelper;

import io.rong.message.LocationMessage;

import java.util.List;

/**
 * 用于融云进入当前所在的地址, 且可以发送定位
 */
public class RongCloudCurrentLocationActivity extends BaseActivity
        implements TwoSectionView {

    @Bind(R.id.loading)
    ImageView loading;
    @Bind(R.id.loading_layout)
    View loadingLayout;
    /**
     * Created lazily by the first startLocate call and reused afterwards; onDestroy stops it only
     * if it was started.
     */
    LocationClient locationClient;
    @Bind(R.id.place_list_layout)
    View placeListLayout;
    /**
     * Assigned in initData before initPlaceList, initTitleBar and selectClockPlace read it.
     */
    private boolean onlyShowLocation;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @Bind(R.id.place_list)
    RecyclerView placeList;
    /**
     * Created empty by initPlaceList only in pick mode, so it stays null in view mode;
     * selectClockPlace and showFirstList both check for null.
     */
    MapSelectPlaceListAdapter placeAdapter;
    @Bind(R.id.map_view)
    MapView mapView;
    /**
     * Set in initMap; every camera and marker method dereferences it, so initMap must run before
     * them.
     */
    private BaiduMap baiduMap;
    @Bind(R.id.empty_place)
    TextView emptyPlace;

    /**
     * Created at the end of initData and released unconditionally in onDestroy.
     */
    private PoiSearchPresenter locationPresenter;

    /**
     * Searches around an explicit point, with radius as the second search argument.
     */
    void getPlace(double latitude, double longitude, int radius) {
        LatLng latLng = new LatLng(latitude, longitude);
        //以传入的经纬度为中心搜索周围的地址
        locationPresenter.searchNearby(latLng, radius);
    }

    /**
     * The preview image is a Baidu static map of 300x200 at zoom 18 with centre and marker given
     * longitude first. For example, lat 31.2 and lng 121.5 give center=121.5,31.2. The message is
     * delivered as success to the callback stored in LocationCallbackHolder.
     */
    private void sendLocationMessage(double lat, double lng, String placeAddress) {
        LocationMessage message = LocationMessage.obtain(lat, lng, placeAddress, Uri
                .parse("http://api.map.baidu.com/staticimage?width=300&height=200&" +
                        "center=" + lng + "," + lat + "&zoom=18&" +
                        "markers=" + lng + "," + lat + "&markerStyles=m,A"));
        LocationCallbackHolder.getInstance().getLocationCallback().onSuccess(message);

    }

    /**
     * Unlike getPlace, no centre point is passed; zoomType fills the second search argument.
     */
    void loadSearchPlace(int zoomType) {
        locationPresenter.searchNearby(null, zoomType);
    }

    /**
     * 更新地图中当前所在的位置
     */

    void updateMyLocation(BDLocation bdLocation) {
        // Accuracy comes from the fix's radius, while the direction is the fixed value 100 rather
        // than the device heading.
        MyLocationData myLocationData = new
                MyLocationData.Builder().accuracy(bdLocation
                .getRadius()).direction(100).latitude(bdLocation
                .getLatitude()).longitude(bdLocation.getLongitude()).build();
        //更新当前所在的位置
        baiduMap.setMyLocationData(myLocationData);
        LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        //设置位置后, 自动移动到该点之后,将地图的缩放等级设置为18
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(18.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory
                .newMapStatus(builder.build()));

    }

    /**
     * Performs the same zoom-18 camera move as updateMyLocation, then replaces any existing marker
     * with one at the point.
     */
    void locateSelectedPosition(LatLng point) {
        //设置位置后, 自动移动到该点之后,将地图的缩放等级设置为18
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(point).zoom(18.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory
                .newMapStatus(builder.build()));
        addMarker(point);
    }

    /**
     * The null argument marks pick mode and starts locating. A present message only centres and
     * marks its point, with no location request.
     */
    private void initMap(LocationMessage locationMessage) {
        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        //设置地图为默认模式
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //禁止俯仰角的更改
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        if (locationMessage == null) {
            startLocate();
        } else {
            showLocationMessage(locationMessage);
        }
    }

    /**
     * Only pick mode gets the right-side confirm text, whose click goes to selectClockPlace.
     */
    private void initTitleBar(boolean onlyShowLocation) {
        if (onlyShowLocation) {
            //若仅展示地理位置信息, 只要展示返回按钮
            ToolbarBuilder.of(this)
                    .setBackVisible(true)
                    .setTitle(getResources().getString(R.string.place))
                    .apply();
        } else {
            ToolbarBuilder.of(this)
                    .setBackVisible(true)
                    .setTitle(getResources().getString(R.string.place))
                    .setRightText(getResources().getString(R.string.dialog_ok))
                    .apply();
        }
    }

    /**
     * clear() removes every overlay before adding the new one, so at most one marker is on the map
     * after each call.
     */
    void addMarker(LatLng latLng) {
        BitmapDescriptor icon = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_map_mark);
        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .icon(icon)
                .zIndex(9)
                .draggable(false);
        baiduMap.clear();
        baiduMap.addOverlay(options);
    }

    /**
     * Moves the camera to the message's point at zoom 18 and marks it.
     */
    private void showLocationMessage(LocationMessage locationMessage) {
        LatLng latLng = new LatLng(locationMessage.getLat(), locationMessage
                .getLng());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(18.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory
                .newMapStatus(builder.build()));
        addMarker(latLng);
    }

    /**
     * If the extra is present but holds null, message is null and initMap falls back to locating
     * as in pick mode.
     */
    private void initData() {
        if (getIntent().hasExtra("onlyShowLocation")) {
            onlyShowLocation = true;
            //仅显示地理位置
            placeListLayout.setVisibility(View.GONE);
            LocationMessage message = getIntent().getParcelableExtra(("onlyShowLocation"));
            initMap(message);
        } else {
            onlyShowLocation = false;
            //显示附近地址列表
            placeListLayout.setVisibility(View.VISIBLE);
            initPlaceList();
            initMap(null);
            // The spinner started here keeps running until showFirstList calls hideLoading.
            showLoading();
        }
        initTitleBar(onlyShowLocation);
        locationPresenter = new PoiSearchPresenter();
        locationPresenter.attach(this, this);
    }

    private void initPlaceList() {
        if (onlyShowLocation) {
            //仅展示该位置的话, placeList不需要显示
            placeList.setVisibility(View.GONE);
        }
        placeList.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));

        // Starts with no places; showFirstList supplies the first page.
        placeAdapter = new MapSelectPlaceListAdapter(null);
        placeList.setAdapter(placeAdapter);
        initRefresh();
    }

    /**
     * Options come from LocationOptions.createDefault with scan span set to 0. The listener
     * registered here receives this activity.
     */
    private void startLocate() {
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            LocationClientOption options = LocationOptions.createDefault();
            options.setScanSpan(0);
            locationClient.setLocOption(options);
        }
        locationClient.registerLocationListener(new RongCloudLocationListener(this));
        locationClient.start();

    }

    /**
     * Pull-down refresh is disabled and only load-more is enabled; both the item-select listener
     * and the refresh listener receive this activity.
     */
    private void initRefresh() {
        placeAdapter.setListener(new RongCloudPlaceSelectListener(this));
        new RefreshHelper.Builder(refreshLayout)
                .setLoadMoreEnabled(true)
                .setRefreshEnabled(false)
                .setHeaderView(new RefreshHeaderView())
                .setOnRefreshListener(new RongCloudRefreshListener(this))
                .build();
    }

    /**
     * Assumes the loading ImageView's drawable is an AnimationDrawable; the cast fails otherwise.
     */
    private void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        ((AnimationDrawable) loading.getDrawable()).start();
    }

    /**
     * Null or empty results hide the spinner, show the empty hint and leave the list unchanged.
     * Otherwise the first point is pre-selected so confirming always has a choice. For example,
     * with 5 points, index 0 becomes selected.
     */
    @Override
    public void showFirstList(List<LocationPoint> points) {
        hideLoading();
        if (points == null || points.isEmpty()) {
            emptyPlace.setVisibility(View.VISIBLE);
            return;
        }
        emptyPlace.setVisibility(View.GONE);
        points.get(0).setSelected(true);
        if (placeAdapter == null) {
            placeAdapter = new MapSelectPlaceListAdapter(points);
            placeList.setAdapter(placeAdapter);
            initRefresh();
        } else {
            placeAdapter.setPlaces(points);
        }
    }

    public void handleLoading(LoadingDialog.LoadingState state, String msg) {
        showLoading(state, msg);
    }

    /**
     * Appends the next page. An empty or null page reports LOAD_ALL, which ends paging; any
     * non-empty page reports LOADING_SUCCEED.
     */
    @Override
    public void showSecondList(List<LocationPoint> points) {
        placeAdapter.addPlaces(points);
        refreshLayout.loadMoreFinish(points == null || points.isEmpty() ?
                RefreshState.LOAD_ALL : RefreshState.LOADING_SUCCEED);
    }

    @Override
    protected int getLayoutId() {
        // 在加载布局前初始化百度地图SDK
        SDKInitializer.initialize(getApplicationContext());
        return R.layout.activity_rong_cloud_current_location;
    }

    @Override
    protected void initView() {

    }

    /**
     * The visibility check makes repeated calls harmless; the animation is stopped only while the
     * layout is visible.
     */
    public void hideLoading() {
        if (loadingLayout.getVisibility() == View.VISIBLE) {
            ((AnimationDrawable) loading.getDrawable()).stop();
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.locate)
    public void locateCurrentPosition() {
        startLocate();
    }

    /**
     * Views must be bound before initData, which reads placeListLayout, mapView and the other
     * bound fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Stopping the client only when isStarted() covers both view mode, where it is never created,
     * and a client that was never started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        mapView.onDestroy();
        locationPresenter.release();
        ButterKnife.unbind(this);
    }

    /**
     * MapView needs the activity's pause and resume forwarded to it, as the Baidu map SDK expects.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * View mode just closes. Pick mode with no places shows a warning and stays open. Otherwise
     * the selected place's coordinates and address are sent, and the activity then finishes.
     */
    @OnClick(R.id.right_text)
    public void selectClockPlace() {
        if (!onlyShowLocation) {
            //点击确定后, 需要发布该地址
            if (placeAdapter == null || placeAdapter.getItemCount() == 0) {
                handleLoading(LoadingDialog.LoadingState.STATE_WARNING,
                        getResources().getString(R.string.get_current_location_fail));
                return;
            } else {
                sendLocationMessage(placeAdapter.getSelectedPlace().getPosition().
                        latitude, placeAdapter.getSelectedPlace().getPosition().longitude, placeAdapter.getSelectedPlace().getAddress());

            }
        }
        finish();
    }
}
