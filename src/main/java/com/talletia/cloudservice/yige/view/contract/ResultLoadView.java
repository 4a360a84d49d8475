package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * View contract for showing a boolean result with text, loading state and reloading the avatar.
 */
public interface ResultLoadView {
    void showResult(boolean b, String s);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void reloadAvatar();
}
