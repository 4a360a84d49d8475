package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Closes the screen after a delay and reports loading state with error text.
 */
public interface CountView {
    void finishDelayed(int delayMillis);

    void handleLoading(LoadingDialog.LoadingState state, String error);
}
