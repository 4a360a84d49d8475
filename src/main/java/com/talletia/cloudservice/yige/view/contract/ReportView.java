/*
 * Department callbacks: LeaveApplyRecord entries are shown, saving is confirmed, and
 * getDepartments lets the caller read back the list the implementer holds.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.LeaveApplyRecord;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

public interface ReportView {

    void showDepartments(List<LeaveApplyRecord> data);

    void onSaveSuccess();

    void showState(LoadingDialog.LoadingState state, String message);

    void hideLoading();

    List<LeaveApplyRecord> getDepartments();
}
