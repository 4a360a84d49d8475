package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Share screen; besides receiving data, it hands its apply info back through getApplyInfo.
 */
public interface ShareView {

    void showGroups(List<List<ApproverGroup>> groups);

    void showMessage(LoadingDialog.LoadingState state, String message);

    void onLoadFailed();

    void onApplySubmitted();

    void showTripInfo(String begin, String end, String type);

    String getApplyInfo();
}
