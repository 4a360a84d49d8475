package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.data.model.PersonItem;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Category screen showing persons and nested approver-group lists; it closes once an apply is
 * submitted and offers a retry when loading fails.
 */
public interface CategoryView {





    void handleLoading(LoadingDialog.LoadingState state, String hint);

    void showGroups(List<List<ApproverGroup>> listData);

    void onApplySubmitted();

    void onClockTypesLoaded(List<PersonItem> clockTypes);

    void onLoadFailed();
}
