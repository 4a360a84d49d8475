/*
 * Lets the user pick a place on a Baidu map, reverse-geocode it, name it and upload it through
 * AddMemberPresenter. onCreate binds views, injects the presenter and starts the map and a
 * location request. Location, geocode and map-status results come back through listener objects,
 * which call moveToLocation, reverseGeocode and savePlace. savePlace fills the PlaceInfo that
 * uploadPlace later turns into a JSON string for the presenter. The search screen sends a chosen
 * place back through onActivityResult, and the confirm text opens the naming dialog.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.di.activity.SetClockPlaceComponent;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.OkFlagTaskModule;
import com.talletia.cloudservice.yige.presenter.AddMemberPresenter;
import com.talletia.cloudservice.yige.transform.LocationOptions;
import com.talletia.cloudservice.yige.view.contract.LoadOnlyView;
import com.talletia.cloudservice.yige.view.widget.AddClockPlaceDialog;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import javax.inject.Inject;

import org.json.JSONObject;

public class SetClockPlaceActivity extends BaseActivity implements LoadOnlyView {
    @Bind(R.id.map_view)
    MapView mapView;
    @Bind(R.id.address)
    TextView address;
    @Inject
    AddMemberPresenter presenter;
    LocationClient locationClient;
    private BaiduMap baiduMap;
    private GeoCoder geoCoder;
    private PlaceInfo placeInfo;
    AddClockPlaceDialog addClockPlaceDialog;
    String currentCity;

    /**
     * Holds the last place passed to savePlace. One instance is created lazily and then
     * overwritten, so it always reflects the most recent call.
     */
    private class PlaceInfo {
        public String address;
        public String province;
        public String city;
        /**
         * This code starts on every new instance and is never changed here, so uploadPlace always
         * sends it as the type.
         */
        public String type = "Z004801";
        public double lat;
        public double lng;
    }

    /**
     * Shows the device position from a location fix with its accuracy radius and a fixed direction
     * of 100. It then animates the camera to that point at zoom 18, the same zoom animateToLatLng
     * uses.
     */
    void moveToLocation(BDLocation location) {
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(100)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build();

        baiduMap.setMyLocationData(locData);
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(18.0f);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        baiduMap.animateMapStatus(mapStatusUpdate);

    }


    /**
     * The GeoCoder and its listener are created on the first call and reused afterwards. The
     * address arrives later, through the listener, not as a return value.
     */
    void reverseGeocode(LatLng latLng) {
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
            geoCoder.setOnGetGeoCodeResultListener(new SetClockGeoCoderListener(this));
        }
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(latLng);
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }

    private void showAddress(String add) {
        // The label can be null after ButterKnife.unbind clears it in onDestroy, so late geocode
        // results are ignored.
        if (address != null) {
            address.setVisibility(View.VISIBLE);
            address.setText(add);
        }
    }


    /**
     * Overwrites every field of the shared PlaceInfo except type, then shows the new address.
     */
    final void savePlace(String int_address, String province, String city, double lat, double lng) {
        if (placeInfo == null) {
            placeInfo = new PlaceInfo();
        }
        placeInfo.address = int_address;
        placeInfo.province = province;
        placeInfo.city = city;
        placeInfo.lat = lat;
        placeInfo.lng = lng;
        showAddress(placeInfo.address);
    }

    private void animateToLatLng(LatLng point) {
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(point).zoom(18.0f);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        baiduMap.animateMapStatus(mapStatusUpdate);
    }

    /**
     * Reads placeInfo, so savePlace must have run first. Any exception while building the JSON or
     * calling the presenter is shown as a format-error warning instead of propagating.
     */
    void uploadPlace(String name) {
        try {
            JSONObject object = new JSONObject();
            object.put("addressName", name);
            object.put("address", placeInfo.address);
            object.put("province", placeInfo.province);
            object.put("city", placeInfo.city);
            object.put("type", placeInfo.type);
            object.put("lat", placeInfo.lat);
            object.put("lng", placeInfo.lng);
            presenter.addMember(object.toString());
        } catch (Exception e) {
            handleLoading(LoadingDialog.LoadingState.STATE_WARNING, getResources().getString(R.string.format_error));
        }
    }

    private void initViews() {
        initMap();
    }

    /**
     * Needs mapView, so it must run after ButterKnife.bind. Zoom buttons and the overlooking
     * (tilt) gesture are switched off before the first location request starts.
     */
    private void initMap() {
        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        baiduMap.setOnMapStatusChangeListener(new MapStatusChangeListener(this));
        startLocation();
    }


    /**
     * The client and its options are created once. The scan span is set to 0 after the defaults
     * are built, so that value wins over whatever createDefault chose. A new listener is
     * registered on every call, including each tap on the locate button.
     */
    private void startLocation() {
        if (locationClient == null) {
            locationClient = new LocationClient(getApplicationContext());
            LocationClientOption option = LocationOptions.createDefault();
            option.setScanSpan(0);
            locationClient.setLocOption(option);
        }
        locationClient.registerLocationListener(new SetClockLocationListener(this));
        locationClient.start();
    }

    @Override
    public void handleLoading(LoadingDialog.LoadingState state, String msg) {
        showLoading(state, msg);
    }

    @Override
    protected int getLayoutId() {
        // The Baidu SDK is initialized before the layout holding the MapView is returned, because
        // MapView needs the SDK ready when it is created.
        SDKInitializer.initialize(getApplicationContext());
        return R.layout.activity_set_clock_place;
    }

    @Override
    protected void initView() {
        // The presenter field is null until this injection runs. Both initView and the later
        // setView call must come before anything uses presenter.
        SetClockPlaceComponent.builder().initialize(getComponent()).activityModule(new ActivityModule(this)).clockPlaceModule(new OkFlagTaskModule()).build().inject(this);
        presenter.setView(this);

    }

    /**
     * One dialog instance is reused. Its OK and cancel listeners are replaced on each call, and it
     * is added only when not already attached. commitAllowingStateLoss lets the add go through
     * even after the activity state has been saved.
     */
    public void showAddDialog(){
        if (addClockPlaceDialog==null){
            addClockPlaceDialog=new AddClockPlaceDialog();
        }
        addClockPlaceDialog.setOkListener(new SetClockConfirmDialogClickListener(this));
        addClockPlaceDialog.setCancelListener(new SetClockDismissDialogClickListener(this));
        if (!addClockPlaceDialog.isAdded()){
            getSupportFragmentManager().beginTransaction().add(addClockPlaceDialog,addClockPlaceDialog.getClass().getSimpleName()).commitAllowingStateLoss();
        }
    }

    @OnClick(R.id.locate)
    public void locateCurrentPosition() {
        startLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code, not the request code. With result 5 and a "place" extra,
        // the map animates there and then reaches super. With result 5 and no data or no place,
        // the method returns without calling super.
        switch (resultCode) {
            case 5:
                if (data != null) {
                    // This local variable has a different PlaceInfo type and shadows the field;
                    // the field is not updated here, only the camera moves.
                    com.talletia.cloudservice.yige.modle.PlaceInfo placeInfo = (com.talletia.cloudservice.yige.modle.PlaceInfo) data.getSerializableExtra("place");
                    if (placeInfo != null) {
                        LatLng latLng = new LatLng(placeInfo.getLatitude(), placeInfo.getLongitude());
                        animateToLatLng(latLng);
                        break;
                    }
                }
                return;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView and initViews, since initMap reads mapView.
        ButterKnife.bind(this);
        BaseActivity.ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(R.string.place))
                .setRightText(getResources().getString(R.string.dialog_ok)).apply();
        initView();
        initViews();

    }


    @Override
    protected void onDestroy() {
        // Stops location updates, destroys the map, cancels pending presenter work and finally
        // nulls the bound views, so later callbacks see null fields.
        super.onDestroy();
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        mapView.onDestroy();
        if (presenter != null) {
            presenter.cancel();
        }
        ButterKnife.unbind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MapView must get the activity's pause and resume calls to manage its rendering.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @OnClick(R.id.search_edit)
    public void startSearchActivity() {
        Intent intent = new Intent(this, SearchBaiDuPlaceActivity.class);
        // currentCity is null until something assigns it; the search screen receives it together
        // with type 1. Request code 5 is also the result code onActivityResult handles.
        intent.putExtra("currentCity", currentCity);
        intent.putExtra("type", 1);
        startActivityForResult(intent, 5);
    }

    @OnClick(R.id.right_text)
    public void selectClockPlace(){
        showAddDialog();
    }
}
