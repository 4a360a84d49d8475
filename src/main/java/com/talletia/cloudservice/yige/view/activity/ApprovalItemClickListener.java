/*
 * For a tapped ApprovalItem, calls ApprovalActivity.submitApproval with the first argument "1", an
 * empty reason and the item's apply id and type, so no dialog is shown first.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.modle.ApprovalItem;
import com.talletia.cloudservice.yige.view.adapter.ApprovalAdapter;

class ApprovalItemClickListener implements ApprovalAdapter.OnItemClickListener {
  final com.talletia.cloudservice.yige.view.activity.ApprovalActivity activity;

  ApprovalItemClickListener(com.talletia.cloudservice.yige.view.activity.ApprovalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(ApprovalItem item) {
    activity.submitApproval("1", "", item.getApplyId(), item.getApplyType());
  }
}
