/*
 * View callbacks that show performance detail entries and report loading state with optional error
 * text.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.PerformanceDetail;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

public interface ListLoadView {
    void showList(List<PerformanceDetail> result);

    void handleLoading(LoadingDialog.LoadingState state, String error);
}
