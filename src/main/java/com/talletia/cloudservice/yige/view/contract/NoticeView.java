/*
 * Callbacks for two approval lists, pending ApprovalItems and ApprovalRecords, each with its own
 * load-failed callback, plus showDialog for a loading state and message.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ApprovalItem;
import com.talletia.cloudservice.yige.modle.ApprovalRecord;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

public interface NoticeView {


    void showRecordApprovals(List<ApprovalRecord> records);

    void showDialog(LoadingDialog.LoadingState state, String msg);

    void onPendingLoadFailed();

    void showPendingApprovals(List<ApprovalItem> items);

    void onRecordLoadFailed();
}
