/*
 * Callbacks for a list of ApprovalInfo details, with progress and outcome reported as a
 * LoadingDialog state plus a message.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ApprovalInfo;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

public interface FriendView {

    void showDetails(List<ApprovalInfo> list);

    void handleLoading(LoadingDialog.LoadingState loadingState, String s);
}
