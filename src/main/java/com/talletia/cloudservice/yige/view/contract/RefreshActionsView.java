/*
 * View callbacks for loading state, plus separate confirm and cancel notifications.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

public interface RefreshActionsView {
    void handleLoading(LoadingDialog.LoadingState state, String error);

    void onConfirm();

    void onCancel();
}
