package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.data.model.PersonItem;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Article screen; has the same approver-group, person, submitted and load-failed callbacks as
 * CategoryView, plus the contract type and a success-or-failure result.
 */
public interface ArticleView {


    void setContractType(String contractType);


    void showResult(boolean isSucceed, String hint);

    void handleLoading(LoadingDialog.LoadingState state, String hint);

    void onLoadFailed();

    void showGroups(List<List<ApproverGroup>> groups);

    void onApplySubmitted();

    void setYearList(List<PersonItem> getYearList);
}
