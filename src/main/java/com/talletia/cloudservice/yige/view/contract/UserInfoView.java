/*
 * Callbacks that show one contact's DetailModel and display warnings paired with a LoadingDialog
 * state.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.DetailModel;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

public interface UserInfoView {

    void showUserInfo(DetailModel contact);

    void showWarning(LoadingDialog.LoadingState state, String hint);
}
