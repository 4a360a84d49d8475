package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Task screen; approver groups come as a list of lists. It closes once an apply is submitted and
 * offers a retry when loading fails.
 */
public interface TaskView {

    void showResult(boolean isSucceed, String hint);

    void handleLoading(LoadingDialog.LoadingState state, String hint);

    void onApplySubmitted();

    void showGroups(List<List<ApproverGroup>> data);

    void onLoadFailed();
}
