package com.talletia.cloudservice.yige.view.iview;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * The legacy registration form (RegisterActivity): code button states, messages and the result.
 */
public interface RegisterView {

    void showCountdown(String countdown);

    void reportResult(boolean result, String httpCode);

    void showMessage(LoadingDialog.LoadingState state, String msg);

    void disableSendButton();

    void enableSendButton();

    void showRegisterSuccess();

    void hideLoadingDialog();

    void showSucceed();
}
