package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Shows a single count and reports loading state with error text.
 */
public interface CountView {
    void showCount(int count);

    void handleLoading(LoadingDialog.LoadingState state, String error);
}
