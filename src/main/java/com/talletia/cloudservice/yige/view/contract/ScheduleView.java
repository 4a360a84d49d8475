/*
 * Callbacks for a SalaryItem list, with loading-state messages and updateEmptyHint to refresh the
 * hint shown for an empty list.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.SalaryItem;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

public interface ScheduleView {

    void showSalaries(List<SalaryItem> items);

    void handleLoading(LoadingDialog.LoadingState state, String hint);

    void updateEmptyHint();
}
