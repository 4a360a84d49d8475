package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Sets progress, the extract type and the first-extract flag, and reports loading state.
 */
public interface ProgressInputView {
    void setProgress(float max);

    void showExtractType(String type);

    void setFirst(boolean isFirst);

    void handleLoading(LoadingDialog.LoadingState state, String error);
}
