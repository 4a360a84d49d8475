/*
 * Receives Baidu location results and passes latitude, longitude and the location type code to
 * updateLocation. Nothing is checked here, so any judgement of the fix is left to the activity.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * 考勤界面定位类的实现
 */
class AttendanceLocationListener implements BDLocationListener {
    final AttendanceActivity activity;

    AttendanceLocationListener(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        activity.updateLocation(location.getLatitude(), location.getLongitude(), location.getLocType());
    }
}
