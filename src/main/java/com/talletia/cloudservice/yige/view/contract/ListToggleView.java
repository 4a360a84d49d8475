package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.MonthRecordModel;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Shows month records, the invite layout, results and an empty state, and disables the invite
 * button.
 */
public interface ListToggleView {
    void showList(List<MonthRecordModel> models);

    void showInviteLayout(boolean flag);

    void showResult(boolean b, String s);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void showEmpty();

    void disableInvite();
}
