/*
 * Callbacks that a presenter drives on an apply page: loading state with error text, nested
 * approver-group lists, and two person lists.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.data.model.PersonItem;
import com.talletia.cloudservice.yige.modle.ApproverGroup;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Shows approver groups and two person sections, plus submitted and failed states.
 */
public interface SectionPageView {
    void handleLoading(LoadingDialog.LoadingState state, String error);

    void showGroups(List<List<ApproverGroup>> groups);

    /**
     * showSection and showOtherSection each take their own PersonItem list, so the two sections
     * are filled independently.
     */
    void showSection(List<PersonItem> person);

    void showOtherSection(List<PersonItem> person);

    /**
     * Neither outcome callback carries data; the view decides how to react.
     */
    void onApplySubmitted();

    void onLoadFailed();
}
