/*
 * Click handler for a group member row that starts EmployeeInfoActivity through the adapter's
 * context, passing the member's title and user id as extras.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Intent;
import android.view.View;

import com.talletia.cloudservice.yige.modle.GroupMember;
import com.talletia.cloudservice.yige.view.activity.EmployeeInfoActivity;

/**
 * Opens the tapped group member's profile with its title and user id.
 */
class MemberClickListener implements View.OnClickListener {
  final RongCloudGroupMemberAdapter adapter;
  final GroupMember member;

  MemberClickListener(RongCloudGroupMemberAdapter adapter, GroupMember member) {
    this.adapter = adapter;
    this.member = member;
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent();
    intent.putExtra("title", member.getTitle());
    intent.putExtra("userId", member.getUserId());
    // The adapter's context starts the screen, so it has to be a context that can start activities
    // without a new-task flag.
    intent.setClass(adapter.context, EmployeeInfoActivity.class);
    adapter.context.startActivity(intent);
  }
}
