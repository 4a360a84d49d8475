package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Download view that shows progress, keeps the local path, reports whether it is closing, and
 * is told when a download starts and ends.
 */
public interface EditableFormView {
    void showProgress(int progress);

    void setLocalPath(String path);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    boolean isClosing();

    void onDownloadStarted();

    void onDownloadEnded();
}
