/*
 * View callbacks that fill two separate lists: abnormal clock items in the first and month reports
 * in the second.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.AbnormalClockItem;
import com.talletia.cloudservice.yige.modle.MonthReport;

import java.util.List;

public interface TwoListView {
    void showFirstList(List<AbnormalClockItem> result);

    void showSecondList(List<MonthReport> allMonthReportList);
}
