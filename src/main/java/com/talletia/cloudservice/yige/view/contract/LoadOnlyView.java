/*
 * A view contract with one callback, for loading state and error text.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

public interface LoadOnlyView {
    void handleLoading(LoadingDialog.LoadingState state, String error);
}
