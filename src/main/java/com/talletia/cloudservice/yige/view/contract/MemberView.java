/*
 * Login-step callbacks: company ListItems arrive, a dialog shows progress, and the implementer
 * either submits the login or moves to the main screen.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ListItem;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

public interface MemberView {

    void showDialog(LoadingDialog.LoadingState state, String message);

    void submitLogin();

    void navigateToMain();

    void onCompaniesLoaded(List<ListItem> companies);
}
