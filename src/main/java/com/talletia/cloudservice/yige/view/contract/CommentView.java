package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.StatusFlags;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Contact list screen showing StatusFlags rows, with loading callbacks.
 */
public interface CommentView {




    void showContacts(List<StatusFlags> contacts);

    void showLoading();

    void handleLoading(LoadingDialog.LoadingState state, String hint);

    void hideLoading();
}
