package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.MonthRecordModel;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Shows month records, toggles visibility, and shows results, an empty state and refresh.
 */
public interface ListToggleView {
    void showList(List<MonthRecordModel> models);

    void setVisible(boolean b);

    void showResult(boolean b, String s);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void showEmpty();

    void onRefresh();
}
