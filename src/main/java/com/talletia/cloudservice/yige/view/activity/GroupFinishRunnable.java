/*
 * Runnable that finishes the group info activity when run, so the close can be posted or delayed
 * instead of happening inline.
 */
package com.talletia.cloudservice.yige.view.activity;

class GroupFinishRunnable implements Runnable {
  final GroupConversationInfoActivity activity;
  GroupFinishRunnable(GroupConversationInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.finish();
      }
    }
