/*
 * View callbacks that show a list of approval details and report loading state with an optional
 * error message.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

public interface ItemsLoadView {
    void showItems(List<ApprovalDetail> list);

    void handleLoading(LoadingDialog.LoadingState state, String error);
}
