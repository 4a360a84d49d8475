package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

/**
 * Form view that reports editability, shows messages, clears its input and submits.
 */
public interface EditableFormView {
    void showIndex(int i);

    void showMessage(String e);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    boolean isEditable();

    void clearInput();

    void submit();
}
