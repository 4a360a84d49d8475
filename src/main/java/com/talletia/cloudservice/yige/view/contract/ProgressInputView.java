package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Sets progress, text and a checked flag, and reports loading state.
 */
public interface ProgressInputView {
    void setProgress(float max);

    void showText(String text);

    void setChecked(boolean checked);

    void handleLoading(LoadingDialog.LoadingState state, String error);
}
