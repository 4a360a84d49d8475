package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Version screen showing a version string, with a check callback.
 */
public interface VersionView {

    void showVersion(String version);

    void handleLoading(LoadingDialog.LoadingState state, String hint);

    void onCheck();

}
