package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Shows approval details, reports loading, and is told once a sign is saved.
 */
public interface ItemsEmptyView {
    void showItems(List<ApprovalDetail> list);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void onSignSaved();
}
