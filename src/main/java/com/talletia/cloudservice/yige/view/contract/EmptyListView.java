/*
 * View callbacks that show attendance items, report loading with error text, or show an empty
 * state in place of the list.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.AttendanceItem;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import java.util.List;

public interface EmptyListView {

    void showList(List<AttendanceItem> items);

    void handleLoading(LoadingDialog.LoadingState state, String error);

    void showEmpty();
}
