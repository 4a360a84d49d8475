package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Reports loading state and is told once the employee is added; it has no result display.
 */
public interface LoadView {
    void handleLoading(LoadingDialog.LoadingState state, String error);

    void onEmployeeAdded();

    void initInjector();
}
