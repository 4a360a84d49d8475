package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ApprovalInfo;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Screen listing ApprovalInfo approvers, with a loading state.
 */
public interface FriendView {

    void showApprovers(List<ApprovalInfo> approvers);

    void handleLoading(LoadingDialog.LoadingState state, String hint);

}
