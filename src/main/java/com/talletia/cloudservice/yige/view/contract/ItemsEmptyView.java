package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Shows approval details or an empty state, and reports loading.
 */
public interface ItemsEmptyView {
    void showItems(List<ApprovalDetail> list);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void showEmpty();
}
