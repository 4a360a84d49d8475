package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Shows a single text message and reports loading state.
 */
public interface MessageLoadView {
    void showMessage(String s);

    void handleLoading(LoadingDialog.LoadingState state, String error);
}
