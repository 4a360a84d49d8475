/*
 * Callbacks for opening the change-password screen and for showing a message with a LoadingDialog
 * state.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

public interface LogoutView {

    void navigateToChangePassword();

    void showMessage(LoadingDialog.LoadingState state, String message);
}
