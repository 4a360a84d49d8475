/*
 * Password-change callbacks: the result with its HTTP code for reporting, a message with a loading
 * state, and a changed signal.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

public interface PasswordView {

    void reportChangeResult(boolean result, String httpCode);

    void showMessage(LoadingDialog.LoadingState state, String message);

    void onPasswordChanged();
}
