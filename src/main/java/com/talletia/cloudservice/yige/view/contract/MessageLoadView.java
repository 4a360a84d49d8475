package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Installs a downloaded patch and reports loading state.
 */
public interface MessageLoadView {
    void installPatch(String patchPath);

    void handleLoading(LoadingDialog.LoadingState state, String error);
}
