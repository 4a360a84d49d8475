package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.ApprovalProcessItem;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

/**
 * Settings screen with one setter per displayed field.
 */
public interface SettingsView {

    void showTitle(String title);

    void showText(String text);

    /**
     * Times are passed as long values; formatting them is up to the implementation.
     */
    void showItem(String text1, long time, String text2);

    void showSettings(boolean isBottom, String result, String stime, String etime, String mailBox);

    void showName(String approverName);

    void showInfo(String date, String start, String end);

    void showTime(long currentTime);

    void showNames(List<String> approverName);

    void showProcesses(List<ApprovalProcessItem> items);

    void showFlags(boolean nfcChecked, boolean robotChecked);

    void showCounts(int readCount, int replyCount);

    void handleLoading(LoadingDialog.LoadingState state, String hint);

}
