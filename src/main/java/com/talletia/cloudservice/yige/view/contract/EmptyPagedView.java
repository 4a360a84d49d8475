/*
 * View callbacks for performance items: show the list, report loading with error text, or show the
 * empty state.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.PerformanceItem;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

public interface EmptyPagedView {
    void showList(List<PerformanceItem> result);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void showEmpty();
}
