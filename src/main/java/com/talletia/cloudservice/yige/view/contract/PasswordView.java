package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Password screen; showResult carries a success flag and a fault string.
 */
public interface PasswordView {

    void showResult(boolean isSucceed, String fault);

    void handleLoading(LoadingDialog.LoadingState state, String hint);

    void onBack();

}
