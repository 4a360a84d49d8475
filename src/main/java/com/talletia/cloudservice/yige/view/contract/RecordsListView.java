package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.GroupMember;

import java.util.List;

/**
 * Shows group members and toggles an empty state; it has no loading callback.
 */
public interface RecordsListView {

    void showRecords(List<GroupMember> records);

    void showEmptyState();

    void hideEmptyState();

    void refresh();
}
