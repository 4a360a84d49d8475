package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Detail view with three text fields and approver groups; it closes once an apply is submitted
 * and offers a retry when loading fails.
 */
public interface DetailTextView {
    void showDetail(String psRet, String reason, String failReason);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void showGroups(List<List<ApproverGroup>> result);

    void onApplySubmitted();

    /**
     * Returns the leave id the approver lookup is made for.
     */
    String getLeaveId();

    void onLoadFailed();
}
