package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.data.model.PersonItem;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Shows a result message, approver groups and one person section, plus submitted and failed states.
 */
public interface ResultSectionView {
    void showResult(boolean success, String msg);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void showGroups(List<List<ApproverGroup>> result);

    void showSection(List<PersonItem> person);

    void onLoadFailed();

    void onApplySubmitted();
}
