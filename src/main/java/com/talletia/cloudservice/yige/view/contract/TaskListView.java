/*
 * View callbacks that show task info entries or an empty state.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.TaskInfo;

import java.util.List;

public interface TaskListView {
    void showList(List<TaskInfo> data);

    void showEmpty();
}
