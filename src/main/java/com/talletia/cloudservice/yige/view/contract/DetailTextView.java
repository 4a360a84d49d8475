package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Detail view with three text fields, approver groups and a content display.
 */
public interface DetailTextView {
    void showDetail(String psRet, String reason, String failReason);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void showGroups(List<List<ApproverGroup>> result);

    void showContent();

    /**
     * Returns a String, unlike the void showError of the similar contracts.
     */
    String showError();

    void clearText();
}
