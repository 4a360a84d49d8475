/*
 * Answers group member queries with the list passed in at construction. The callback gets that
 * same list synchronously, whatever groupId is asked for.
 */
package com.talletia.cloudservice.yige.view.activity;

import io.rong.imkit.RongIM;

import java.util.List;

class ConversationGroupMembersProvider implements RongIM.IGroupMembersProvider {
  final ConversationActivity activity;
  final List members;

  ConversationGroupMembersProvider(ConversationActivity activity, List members) {
    this.activity = activity;
    this.members = members;
  }

  @Override
  public void getGroupMembers(String groupId, RongIM.IGroupMemberCallback callback) {
    callback.onGetGroupMembersResult(
        members
    );
  }
}
