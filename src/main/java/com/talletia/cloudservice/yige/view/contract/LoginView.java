package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.data.model.ClockMessage;
import com.talletia.cloudservice.yige.modle.LeaveApplyItem;
import com.talletia.cloudservice.yige.modle.LocationInfo;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Login screen; progress is reported both as a boolean through setLoading and as a LoadingDialog
 * state.
 */
public interface LoginView {


    void showClockMessage(ClockMessage message);


    void showError(String error);
}
