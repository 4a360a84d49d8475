package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Shows a message, reports loading, and receives a retry callback.
 */
public interface RetryMessageView {
    void showMessage(String message);
    void handleLoading(LoadingDialog.LoadingState state, String error);

    void dismissLoading();
}
