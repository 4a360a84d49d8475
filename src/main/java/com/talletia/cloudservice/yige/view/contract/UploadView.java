package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.EventInfo;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Upload screen; progress is a float ratio, and showError and onRetry cover the failure path.
 */
public interface UploadView {
    void setProgress(float ratio);

    void showEvents(List<EventInfo> events);

    void setEnabled(boolean enable);

    void showError(String error);

    void handleLoading(LoadingDialog.LoadingState state, String hint);

    void onRetry();

}
