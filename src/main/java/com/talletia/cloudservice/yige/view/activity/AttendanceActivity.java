/*
 * Runs an attendance clock-in screen that shows either a camera or a timer clock view, depending
 * on a launch extra. It locates the device, loads clock places from the presenter, and decides
 * whether the user is in range. A match can come from the connected Wi-Fi BSSID (matchWifi) or
 * from the device position (updateLocation). The attendance records for the date chosen in the
 * clock view are listed below it. ClockLocation is the state these paths share: the match methods
 * write it, and checkLocation and requestClock read it. onCreate has to set the toolbar field
 * before initView2, because initClockView colors the toolbar.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;
import com.talletia.cloudservice.yige.data.model.ClockMessage;
import com.talletia.cloudservice.yige.di.activity.AppComponent2;
import com.talletia.cloudservice.yige.di.ActivityModule;
import com.talletia.cloudservice.yige.di.AttendanceModule;
import com.talletia.cloudservice.yige.modle.LeaveApplyItem;
import com.talletia.cloudservice.yige.modle.LocationInfo;
import com.talletia.cloudservice.yige.presenter.AttendancePresenter;
import com.talletia.cloudservice.yige.transform.AnalyticsEvents;
import com.talletia.cloudservice.yige.transform.DateUtils;
import com.talletia.cloudservice.yige.transform.LocationOptions;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;
import com.talletia.cloudservice.yige.transform.SelectFileDialogs;
import com.talletia.cloudservice.yige.view.activity.attendance.AttendanceBaseView;
import com.talletia.cloudservice.yige.view.activity.attendance.CameraAttendanceView;
import com.talletia.cloudservice.yige.view.activity.attendance.TimerAttendanceView;
import com.talletia.cloudservice.yige.view.adapter.AttendanceRecordAdapter;
import com.talletia.cloudservice.yige.view.contract.LoginView;
import com.talletia.cloudservice.yige.view.widget.ClockingDialog;
import com.talletia.cloudservice.yige.view.widget.CustomDialog;
import com.talletia.cloudservice.yige.view.widget.DialogManager;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives presenter results through the overridden callbacks at the end of the class, and record
 * taps through AttendanceRecordAdapter.OnRecordClickListener.
 */
public class AttendanceActivity extends BaseActivity implements LoginView, AttendanceRecordAdapter.OnRecordClickListener {
    @Bind(R.id.attendance_record)
    RecyclerView record;
    @Bind(R.id.viewstub_normal_clock)
    ViewStub normalClockLayout;
    @Bind(R.id.viewstub_camera_clock)
    ViewStub cameraClockLayout;
    @Bind(R.id.empty_image)
    ImageView emptyImage;
    @Bind(R.id.empty_message)
    TextView emptyMessage;
    @Inject
    AttendancePresenter presenter;
    /**
     * Holds either a CameraAttendanceView or a TimerAttendanceView, assigned once in
     * initClockView; it stays null until then, which is why updateEmptyView and onResume check it.
     */
    AttendanceBaseView clockView;
    /**
     * Created lazily by showLocationDialog and reused for later clocks; onClockSuccess and
     * onClockFail report into it.
     */
    ClockingDialog locationDialog;
    /**
     * Set from SystemClock.elapsedRealtime when a clock starts and reset to 0 by loadData;
     * onClockResult subtracts it to get the request duration.
     */
    private long requestTime;
    private LocationClient locationClient;
    /**
     * Created in loadData before location updates start, so updateLocation and checkLocation can
     * write to it.
     */
    private ClockLocation clockLocation;
    private AttendanceRecordAdapter recordAdapter;
    private View toolbar;
    /**
     * The flag is stored under "clock_need_camera" and read back in initView2, where it defaults
     * to false.
     */
    public static void launch(Context context, boolean isCamera) {
        Intent intent = new Intent(context, AttendanceActivity.class);
        intent.putExtra("clock_need_camera", isCamera);
        context.startActivity(intent);
    }

    /**
     * Offers to open GPS settings through OpenGpsListener; the dialog is not cancelable, so the
     * user has to choose one of the two buttons.
     */
    private void showOpenDialog(String title, String message) {
        AlertDialog alertDialog = new CustomDialog.CustomDialogBuilder(this,
                R.layout.alert_dialog)
                .setTitle(R.id.title, title)
                .setMessage(R.id.content, message)
                .setNegativeButton(R.id.negative, getResources().getString(R.string.temporary_not))
                .setPositiveButton(R.id.positive, getResources().getString(R.string.to_open))
                .setPositiveListener(new OpenGpsListener(this))
                .setCancelable(false)
                .create();
        alertDialog.show();
    }

    /**
     * Passes the same in-range flag to both view calls, so the shown location text and the clock
     * state always agree.
     */
    private void recordClock(String locate, boolean isNormal) {
        clockView.showLocate(isNormal, locate);
        clockView.updateClockState(isNormal);
    }

    /**
     * Does nothing until clockView exists. isWorkDay picks between the no-record image and text
     * and the rest-day image and text, and onRecordsLoaded always passes true.
     */
    private void updateEmptyView(boolean isEmpty,boolean isWorkDay) {
        if (clockView != null) {
            if (isEmpty) {
                emptyImage.setVisibility(View.VISIBLE);
                emptyMessage.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(isWorkDay ? R.drawable.im_no_salary_record : R.drawable.im_attendance_holiday);
                emptyMessage.setText(isWorkDay ? R.string.no_salary : R.string.rest_day);
            } else {
                emptyImage.setVisibility(View.GONE);
                emptyMessage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stamps requestTime just before the presenter call, so onClockResult measures the clock
     * request itself.
     */
    void requestClock(String locate) {
        requestTime = SystemClock.elapsedRealtime();
        presenter.clock(clockLocation,locate);
    }

    /**
     * Used for the mock-location warning; its positive button goes to
     * DevelopmentSettingsClickListener.
     */
    private void showCloseDialog(String title, String message) {
        AlertDialog alertDialog = new CustomDialog.CustomDialogBuilder(this,
                R.layout.alert_dialog)
                .setTitle(R.id.title, title)
                .setMessage(R.id.content, message)
                .setNegativeButton(R.id.negative, getResources().getString(R.string.temporary_not))
                .setPositiveButton(R.id.positive, getResources().getString(R.string.to_close))
                .setPositiveListener(new DevelopmentSettingsClickListener(this))
                .setCancelable(false)
                .create();
        alertDialog.show();
    }

    /**
     * On a null or empty list it returns before adding any records, so updateLocation then has
     * nothing to compare positions against.
     */
    private void matchWifi(List<LocationInfo> infos) {
        if(infos == null||infos.isEmpty()){
            return;
        }
        WifiManager manager = ((WifiManager) getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE));
        // A null BSSID is replaced with an empty string so that bssid.equals below cannot throw.
        String bssid = manager.getConnectionInfo().getBSSID();
        if (bssid != null) {
            bssid = MoneyFormatter.normalizeBssid(bssid);
        } else {
            bssid = "";
        }
        // The first enabled entry whose normalized getCity value equals the connected BSSID marks
        // the user in range and returns, so disabled entries after it are never added to records.
        for (LocationInfo info : infos) {
            if (info.isEnabled()) {
                String wifi = MoneyFormatter.normalizeBssid(info.getCity());
                if (bssid.equals(wifi)) {
                    clockLocation.setBssid(info.getAddress());
                    clockLocation.setName(info.getCity());
                    recordClock(clockLocation.getBssid(), true);
                    clockLocation.setInRange(true);
                    return;
                }
            } else {
                // Disabled entries are kept for the distance check in updateLocation instead of
                // being compared by Wi-Fi.
                clockLocation.addRecord(info);
            }
        }
    }

    /**
     * Inflates only one of the two ViewStubs and colors the status bar and toolbar to match it. It
     * then loads records for the clock view's calendar date in yyyy-MM-dd form and attaches the
     * clock listeners.
     */
    private void initClockView(boolean isCamera) {
        if (isCamera) {
            cameraClockLayout.inflate();
            clockView = new CameraAttendanceView(this, findViewById(R.id.layout_camera_clock));
            setStatusBarColor(this, ContextCompat.getColor(this, R.color.cl_clock_camera_bg));
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.cl_clock_camera_bg));
        } else {
            normalClockLayout.inflate();
            clockView = new TimerAttendanceView(this, findViewById(R.id.layout_normal_clock));
            setStatusBarColor(this, ContextCompat.getColor(this, R.color.cl_attendance_bg));
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.cl_attendance_bg));
        }
        showDate(DateUtils.formatCalendar(clockView.getCalendar(),"yyyy-MM-dd"));
        bindClockListeners();
    }

    /**
     * Results come back through onRecordsLoaded or onRecordsEmpty.
     */
    final void showDate(String date) {
        presenter.loadAttendanceRecords(date);
    }

    private void initView2() {
        Intent intent = getIntent();
        boolean isCamera = intent.getBooleanExtra("clock_need_camera", false);
        initClockView(isCamera);
        record.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        record.setNestedScrollingEnabled(false);
        loadData();
    }

    /**
     * Keeps an existing ClockLocation across calls, starts positioning, and asks for clock places,
     * whose result reaches matchWifi through onClockPlacesLoaded.
     */
    private void loadData() {
        if (clockLocation == null) {
            clockLocation = new ClockLocation();
        }
        startLocation();
        presenter.loadClockPlaces();
        requestTime = 0;
    }

    /**
     * The client and its AttendanceLocationListener are created only on the first call; later
     * calls just restart the same client.
     */
    private void startLocation() {
        if (locationClient == null) {
            LocationClientOption option = LocationOptions.createDefault();
            locationClient = new LocationClient(getApplicationContext());
            locationClient.setLocOption(option);
            locationClient.registerLocationListener(new AttendanceLocationListener(this));
        }
        locationClient.start();
    }

    /**
     * Stops the client only if it was created and is running.
     */
    private void stopLocation() {
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
    }

    /**
     * Stores the position and the reported range as the radius, then runs the geofence check only
     * when records is non-empty.
     */
    final void updateLocation(double latitude, double longitude, int range) {
        clockLocation.setLatitude(latitude);
        clockLocation.setLongitude(longitude);
        clockLocation.setRadius(range);
        if (!clockLocation.records.isEmpty()) {
            final LatLng point1 = new LatLng(clockLocation.getLatitude(), clockLocation.getLongitude());
            boolean hasRecord = false;
            // The first record with distance below its radius plus 0.1 wins. For example, with
            // radius 200, distances 150.0 and 200.05 count as in range, but 200.2 does not.
            for (LocationInfo info : clockLocation.records) {
                LatLng point2 = new LatLng(info.getLatitude(), info.getLongitude());
                double distance = DistanceUtil.getDistance(point1, point2);
                if (distance < (info.getRadius() + 0.1)) {
                    clockLocation.setBssid(info.getAddress());
                    // recordClock runs only on the change into range, so repeated fixes inside the
                    // same place do not update the view again.
                    if(!clockLocation.isInRange()){
                        recordClock(clockLocation.getBssid(),true);
                    }
                    clockLocation.setInRange(true);
                    hasRecord = true;
                    break;
                }
            }
            // With no record in range, the state is cleared and the view is set to out of range on
            // every fix.
            if (!hasRecord) {
                clockLocation.setInRange(false);
                clockLocation.setBssid(null);
                recordClock("",false);
            }
        }
    }

    /**
     * Overwrites name with the raw, un-normalized connected BSSID. The mock-location check comes
     * first, so no clock dialog opens while mocking is on.
     */
    final void checkLocation() {
        WifiManager manager = ((WifiManager) getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE));
        String currentWifi = manager.getConnectionInfo().getBSSID();
        clockLocation.setName(currentWifi);
        int range = clockLocation.getRadius();
        //检查是否开启模拟定位
        if (isMockLocationEnabled()) {
            showCloseDialog(getResources().getString(R.string.mock_location_title),getResources().getString(R.string.close_mock_location));
        } else {
            if (clockLocation.isInRange()) {
                // Stamps the time here as well; requestClock stamps it again when the actual
                // request is sent.
                requestTime = SystemClock.elapsedRealtime();
                showLocationDialog();
            } else {
                // Only the radius values 61 and 161 lead to the GPS check; any other value shows a
                // failure with the value appended, such as "(62)" for radius 62.
                if (range == 61 || range == 161) {
                    if (isGpsEnabled()) {
                        showLocationDialog();
                    } else {
                        showOpenDialog(getResources().getString(R.string.gps_not_open),
                                getResources().getString(R.string.please_open_gps));
                    }
                } else {
                    showLoading(LoadingDialog.LoadingState.STATE_FAIL, getResources().getString(R.string.locate_fail) + "(" + range + ")");
                }
            }
        }

    }

    /**
     * Reuses the single dialog so that later results are shown in the same instance.
     */
    private void showLocationDialog() {
        if (locationDialog == null) {
            locationDialog = new ClockingDialog(this);
        }
        locationDialog.show();
    }

    private boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gps;
    }

    /**
     * For SDK_INT above 22 it returns false without reading anything; on 22 and below a nonzero
     * "mock_location" secure setting means mocking is on.
     */
    private boolean isMockLocationEnabled() {
        if(Build.VERSION.SDK_INT > 22){
            return false;
        }
        return Settings.Secure.getInt(getContentResolver(), "mock_location", 0) != 0;
    }

    /**
     * All three option listeners get the same timestamp, taken from the clock view's current
     * calendar.
     */
    private void showDatePicker() {
        long time = clockView.getCalendar().getTimeInMillis();
        SelectFileDialogs.showStyledApplySelectFileDialog(this,
                new TravelApplyClickListener2(this, time),
                new SecondApplyOptionListener(this, time),
                new ClockApplyClickListener2(this, time)
        ).show();
    }

    /**
     * Each listener gets this activity, so events from the clock view call back into it.
     */
    private void bindClockListeners() {
        clockView.setCallback(new AttendanceSearchListener(this));
        clockView.setDateChangeListener(new AttendanceDateChangeListener(this));
        clockView.setClockRankListener(new AttendanceRankClickListener(this));
        clockView.setSelectDateListener(new AttendanceMonthPickerClickListener(this));
    }

    /**
     * Initializes the map SDK with the application context as a side effect of returning the
     * layout id.
     */
    @Override
    protected int getLayoutId() {
        SDKInitializer.initialize(getApplicationContext());
        return R.layout.activity_attendance;
    }

    /**
     * The presenter must be injected by the component before setAttendanceView registers this
     * activity with it.
     */
    @Override
    protected void initView() {
        AppComponent2.builder()
                .appComponent(getComponent())
                .activityModule(new ActivityModule(this))
                .attendanceModule(new AttendanceModule())
                .build().inject(this);
        presenter.setAttendanceView(this);
    }


    @Override
    public void onEmptyAction() {

    }

    /**
     * Binds views before anything uses them and sets the toolbar field before initView2, whose
     * initClockView colors that toolbar. The loading dialog is shown before data loading begins.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        BaseActivity.ToolbarBuilder.of(this)
                .setBackVisible(true)
                .setTitleColor(ContextCompat.getColor(this, R.color.cl_white))
                .setTitle(getResources().getString(R.string.attendance))
                .setRightText(getResources().getString(R.string.my_clock))
                .setRightTextColor(ContextCompat.getColor(this, R.color.cl_white))
                .setBackImage(R.drawable.selector_tv_navigation_white)
                .setBackgroundRes(R.color.cl_attendance_bg)
                .apply();
        toolbar = findViewById(R.id.toolbar);
        DialogManager.getInstance().showLoading(this,null);
        initView2();
    }

    /**
     * Releases view bindings, stops location updates and unsubscribes the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        stopLocation();
        presenter.unsubscribe();
    }

    /**
     * Dismisses the clocking dialog if it is showing while the screen is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (locationDialog != null && locationDialog.isShowing()) {
            locationDialog.dismiss();
        }
    }

    /**
     * Only the camera view needs refreshing on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(clockView != null && clockView instanceof CameraAttendanceView){
            ((CameraAttendanceView)clockView).updateCameraVisibility(this);
        }
    }

    /**
     * Also wired to R.id.right_text by the generated view binder; passes the clock view's year and
     * month to MyAttendanceActivity.
     */
    @OnClick(R.id.right_text)
    public void showAttendanceCalendar() {
        Intent intent = new Intent(this, MyAttendanceActivity.class);
        intent.putExtra("year",clockView.getYear());
        intent.putExtra("month",clockView.getMonth());
        startActivity(intent);
    }

    /**
     * Mutable state shared between Wi-Fi matching, position matching and the clock request. bssid
     * holds the matched place's address, and inRange says whether any match is current.
     */
    public class ClockLocation {
        private String name;
        private String bssid;
        private double latitude;
        private double longitude;
        private int radius;
        private boolean inRange;
        /**
         * Filled only by matchWifi with disabled places; updateLocation checks distance against
         * each of them.
         */
        private List<LocationInfo> records = new ArrayList<LocationInfo>();

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public void addRecord(LocationInfo info) {
            this.records.add(info);
        }

        public void setBssid(String bssid) {
            this.bssid = bssid;
        }

        public void setInRange(boolean inRange) {
            this.inRange = inRange;
        }

        public boolean isInRange() {
            return inRange;
        }

        public String getBssid() {
            return bssid;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getRadius() {
            return radius;
        }
    }

    /**
     * Clock places go straight to Wi-Fi matching.
     */
    @Override
    public void onClockPlacesLoaded(List<LocationInfo> locationInfos) {
        matchWifi(locationInfos);
    }

    /**
     * The tapped item is not used; any record tap opens the apply-option dialog.
     */
    @Override
    public void onRecordClick(LeaveApplyItem item) {
        showDatePicker();
    }

    /**
     * Shows the result in the clocking dialog, then resets the clock view to today. Calendar.MONTH
     * is zero-based, so January is passed as 0, and errors from setDate are only printed.
     */
    @Override
    public void onClockSuccess(ClockMessage message) {
        locationDialog.showResult(message.range,message.clockTime,message.message,message.date);
        try{
            Calendar calendar = Calendar.getInstance();
            this.clockView.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClockFail(String message) {
        locationDialog.showFailure(message);
    }

    /**
     * A timer view receives the offset. The adapter is created on the first load and reused
     * through setRecords afterwards, and the empty view follows the adapter's item count.
     */
    @Override
    public void onRecordsLoaded(List<LeaveApplyItem> items, long offset) {
        if(clockView instanceof TimerAttendanceView){
            ((TimerAttendanceView)clockView).setTime(offset);
        }
        if (recordAdapter == null) {
            recordAdapter = new AttendanceRecordAdapter(items);
            recordAdapter.setListener(this);
            record.setAdapter(recordAdapter);
            record.setAdapter(recordAdapter);
        } else {
            recordAdapter.setRecords(items);
        }
        updateEmptyView(recordAdapter.getItemCount() == 0,true);
    }

    /**
     * Clears any existing adapter so that old records are not left under the empty message.
     */
    @Override
    public void onRecordsEmpty(boolean isWorkDay) {
        if(recordAdapter != null){
            recordAdapter.clear();
        }
        updateEmptyView(true,isWorkDay);
    }

    /**
     * Duration is the elapsed milliseconds, floored at 100 and divided by 100 into tenths of a
     * second. For example, 2350 ms gives "23", and 40 ms becomes 100 and gives "1".
     */
    @Override
    public void onClockResult(boolean success, String code) {
        long time = SystemClock.elapsedRealtime() - requestTime;
        if (time < 100) {
            time = 100;
        }
        String duration = String.valueOf(time / 100);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("result", success ? "success" : "fail");
        map.put("http_code", code);
        map.put("duration", duration);
        AnalyticsEvents.trackAttendanceClock(this, map);
    }

    /**
     * Delegates presenter loading states to the base activity's showLoading.
     */
    @Override
    public void showClockState(LoadingDialog.LoadingState state, String message) {
        showLoading(state, message);
    }
}
