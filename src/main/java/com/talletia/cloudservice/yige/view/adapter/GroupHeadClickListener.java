/*
 * Handles taps on an entry of ImGroupHeadAdapter. Two sentinel user ids, "add_member" and
 * "remove_member", open SelectRongCloudPersonActivity in mode 1 or 2 with the group id. Any other
 * entry opens EmployeeInfoActivity with that member's title and user id. The current user's id is
 * loaded first, and nothing happens if that lookup throws.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Intent;
import android.view.View;

import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.modle.GroupMember;
import com.talletia.cloudservice.yige.view.activity.EmployeeInfoActivity;
import com.talletia.cloudservice.yige.view.activity.SelectRongCloudPersonActivity;

import java.util.ArrayList;

class GroupHeadClickListener implements View.OnClickListener {
  final ImGroupHeadAdapter adapter;
  final GroupMember member;

  GroupHeadClickListener(ImGroupHeadAdapter adapter, GroupMember member) {
    this.adapter = adapter;
    this.member = member;
  }

  @Override public void onClick(View v) {
    String userId;
    // Any exception here drops the click, including the NullPointerException from a null current
    // user.
    try {
      userId = DaoManager.getInstance().loadCurrentUser().getUserId();
    } catch (Exception e) {
      return;
    }
    if (member.getUserId().equals("add_member")) {
      // Only the group owner may add members: the first member is the current user (GroupMapper
      // puts him first), flagged creator when he is the group's creator.
      if (userId.equals(adapter.members.get(0).getUserId()) && adapter.members.get(0).isCreator()) {
        Intent it = new Intent(new Intent(adapter.context, SelectRongCloudPersonActivity.class));
        it.putExtra("selectGroupList", 1);
        it.putStringArrayListExtra("addGroupList", adapter.memberIds);
        it.putExtra("groupId", adapter.groupId);
        it.putExtra("groupName", adapter.groupName);
        adapter.context.startActivity(it);
      }
    } else if (member.getUserId().equals("remove_member")) {
      Intent it2 = new Intent(new Intent(adapter.context, SelectRongCloudPersonActivity.class));
      it2.putExtra("selectGroupList", 2);
      it2.putExtra("groupId", adapter.groupId);
      // Copies memberIds so that dropping the first id leaves the adapter's list unchanged.
      // memberIds must be non-empty, or remove(0) throws.
      ArrayList<String> fixData = new ArrayList<>();
      fixData.addAll(adapter.memberIds);
      fixData.remove(0);
      it2.putStringArrayListExtra("addGroupList", fixData);
      adapter.context.startActivity(it2);
    } else {
      // Real members open their details for any user, with no owner check.
      Intent intent = new Intent();
      intent.putExtra("title", member.getTitle());
      intent.putExtra("userId", member.getUserId());
      intent.setClass(adapter.context, EmployeeInfoActivity.class);
      adapter.context.startActivity(intent);
    }
  }
}
