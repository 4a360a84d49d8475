package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Shows approval details and toggles the no-result label alongside loading state.
 */
public interface ItemsRefreshView {
    void showItems(List<ApprovalDetail> items);

    void showNoResult(boolean show);

    void handleLoading(LoadingDialog.LoadingState state, String error);
}
