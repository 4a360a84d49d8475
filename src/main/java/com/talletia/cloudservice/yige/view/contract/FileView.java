package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.LeaveApplyRecord;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Department picker listing LeaveApplyRecord entries, with a loading state.
 */
public interface FileView {

    void showDepartments(List<LeaveApplyRecord> departments);

    void showState(LoadingDialog.LoadingState state, String hint);

}
