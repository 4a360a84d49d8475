package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.EventInfo;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Upload screen; progress is a float ratio, and showError and onRetry cover the failure path.
 */
public interface UploadView {

    void setExtractType(String type);

    void onNoMoreData();

    void showBonusList(List<EventInfo> bonusList);

    void setFirst(boolean first);

    void showBalance(float money);

    void showMessage(LoadingDialog.LoadingState state, String message);
}
