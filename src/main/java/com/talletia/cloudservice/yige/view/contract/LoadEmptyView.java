package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Reports loading state and shows an empty state.
 */
public interface LoadEmptyView {
    void handleLoading(LoadingDialog.LoadingState state, String error);

    void showEmpty();
}
