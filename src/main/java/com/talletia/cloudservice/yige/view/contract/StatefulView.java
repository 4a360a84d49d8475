package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Runs the verify-code countdown on the code button, and opens actor selection once registered.
 */
public interface StatefulView {
    void showCountdown(String seconds);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void enableCodeButton();

    void disableCodeButton();

    void openActorSelection();
}
