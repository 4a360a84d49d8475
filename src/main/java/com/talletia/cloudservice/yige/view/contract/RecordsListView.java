package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.modle.GroupMember;

import java.util.List;

/**
 * Shows group members and the outcome of loading the group and quitting it; it has no loading
 * callback.
 */
public interface RecordsListView {

    void showRecords(List<GroupMember> records);

    void onGroupInfoFailed();

    void onQuitGroupSucceeded();

    void onQuitGroupFailed();
}
