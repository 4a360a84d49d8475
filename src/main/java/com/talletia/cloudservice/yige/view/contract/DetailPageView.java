package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Detail screen showing content with a signature flag, approver groups, a result and a description.
 */
public interface DetailPageView {
    void showDetail(String title, String content, boolean neededSignature);

    void showResult(boolean b, String s);

    void showDescription(String text);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void showGroups(List<List<ApproverGroup>> result);

    /**
     * Called after a successful submit; onLoadFailed is called when loading fails.
     */
    void onApplySubmitted();

    void onLoadFailed();
}
