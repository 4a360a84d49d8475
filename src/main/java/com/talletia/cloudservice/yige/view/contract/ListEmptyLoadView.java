/*
 * View callbacks for payroll records: show the list, report loading with error text, or show the
 * empty state.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.PayrollRecord;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

public interface ListEmptyLoadView {
    void showList(List<PayrollRecord> result);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void showEmpty();
}
