/*
 * View contract for a detail screen: a title and content with a signature flag, loading state with
 * error text, nested approver-group lists, and one list of person items.
 */
package com.talletia.cloudservice.yige.view.contract;


import com.talletia.cloudservice.yige.data.model.PersonItem;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

public interface DetailSectionView {
    void showDetail(String title, String content, boolean neededSignature);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void showGroups(List<List<ApproverGroup>> result);

    void showSection(List<PersonItem> person);

    /**
     * Called after a successful submit; onLoadFailed is called when loading fails.
     */
    void onApplySubmitted();

    void onLoadFailed();
}
