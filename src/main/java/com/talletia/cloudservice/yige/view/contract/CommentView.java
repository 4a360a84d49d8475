package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.StatusFlags;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Comment screen showing StatusFlags, with submit and reset callbacks.
 */
public interface CommentView {




    void handleLoading(LoadingDialog.LoadingState state, String hint);

    void hideLoading();
}
