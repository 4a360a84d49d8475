/*
 * Group-chat callbacks: the new group's id after creation, a signal after an update, and dialog
 * messages with a loading state.
 */
package com.talletia.cloudservice.yige.view.contract;

import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

public interface VersionView {

    void onGroupCreated(String groupId);

    void showDialog(LoadingDialog.LoadingState state, String message);

    void onGroupUpdated();
}
