package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Logout screen with only a loading state and a back callback.
 */
public interface LogoutView {

    void handleLoading(LoadingDialog.LoadingState state, String hint);

    void onBack();

}
