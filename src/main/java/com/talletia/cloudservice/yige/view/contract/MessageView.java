/*
 * Callbacks for an ApplyRecord list: records are delivered, refreshRecords signals a reload, and
 * handleLoading reports progress with a hint.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ApplyRecord;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

public interface MessageView {


    void handleLoading(LoadingDialog.LoadingState state, String hint);

    void refreshRecords();

    void showRecords(List<ApplyRecord> recordList);
}
