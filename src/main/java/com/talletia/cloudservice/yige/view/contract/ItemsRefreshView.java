package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Shows approval details and toggles the refresh indicator alongside loading state.
 */
public interface ItemsRefreshView {
    void showItems(List<ApprovalDetail> items);

    void setRefreshing(boolean b);

    void handleLoading(LoadingDialog.LoadingState state, String error);
}
