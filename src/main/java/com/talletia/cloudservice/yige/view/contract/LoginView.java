package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.data.model.ClockMessage;
import com.talletia.cloudservice.yige.modle.LeaveApplyItem;
import com.talletia.cloudservice.yige.modle.LocationInfo;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Attendance clock screen: clock places, the clock result, and a day's records; progress is
 * reported as a LoadingDialog state.
 */
public interface LoginView {

    void onEmptyAction();

    void onClockPlacesLoaded(List<LocationInfo> locationInfos);

    void onClockSuccess(ClockMessage message);

    void onClockFail(String message);

    void onRecordsLoaded(List<LeaveApplyItem> items, long offset);

    void onRecordsEmpty(boolean isWorkDay);

    void onClockResult(boolean success, String code);

    void showClockState(LoadingDialog.LoadingState state, String message);
}
