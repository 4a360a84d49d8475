/*
 * View callbacks for schedule entries: show the list, report loading with error text, or show the
 * empty state.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ScheduleInfo;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

public interface ListEmptyView {
    void showList(List<ScheduleInfo> result);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void showEmpty();
}
