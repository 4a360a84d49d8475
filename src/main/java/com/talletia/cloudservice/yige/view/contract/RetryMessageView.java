package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Shows a notice's HTML, reports loading, and dismisses the loading view.
 */
public interface RetryMessageView {
    void showNoticeHtml(String html);
    void handleLoading(LoadingDialog.LoadingState state, String error);

    void dismissLoading();
}
