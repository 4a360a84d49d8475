package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Switches between content, empty and retry states, and shows messages.
 */
public interface StatefulView {
    void showMessage(String notice);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void showContent();

    void showEmpty();

    void showRetry();
}
