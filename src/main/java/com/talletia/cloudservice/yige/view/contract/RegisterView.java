/*
 * Verification callbacks: success or failure, a status message with a loading state, and setting
 * or clearing the password and account id.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

public interface RegisterView {

    void onVerifySuccess();

    void setPasswordInfo(String password, String accountId);

    void onVerifyFailed();

    void showStatus(LoadingDialog.LoadingState state, String msg);

    void clearPassword();
}
