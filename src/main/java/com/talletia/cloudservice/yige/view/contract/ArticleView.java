package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.data.model.PersonItem;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Article screen; has the same approver-group, person and load-bracket callbacks as CategoryView,
 * plus a title and a success-or-failure result.
 */
public interface ArticleView {


    void showTitle(String title);


    void showResult(boolean isSucceed, String hint);

    void handleLoading(LoadingDialog.LoadingState state, String hint);

    void showError();

    void showGroups(List<List<ApproverGroup>> groups);

    void showContent();

    void setYearList(List<PersonItem> getYearList);
}
