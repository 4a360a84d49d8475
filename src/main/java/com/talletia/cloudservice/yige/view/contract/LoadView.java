package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Reports loading state and can be reset; it has no result display.
 */
public interface LoadView {
    void handleLoading(LoadingDialog.LoadingState state, String error);

    void reset();

    void initInjector();
}
