package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Reports loading state and is told when the password has been set.
 */
public interface LoadEmptyView {
    void handleLoading(LoadingDialog.LoadingState state, String error);

    void onPasswordSet();
}
