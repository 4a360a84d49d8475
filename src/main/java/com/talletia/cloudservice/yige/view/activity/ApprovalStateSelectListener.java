/*
 * Applies a state picked in SelectApprovalStateView to ApprovalActivity. It stores the pending
 * flag, shows the state name and rotates the state symbol. It then hides the picker with animation
 * and calls refreshCurrentList after the field is updated.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.view.widget.SelectApprovalStateView;

class ApprovalStateSelectListener implements SelectApprovalStateView.ApprovalStateListener {
  final com.talletia.cloudservice.yige.view.activity.ApprovalActivity activity;

  ApprovalStateSelectListener(com.talletia.cloudservice.yige.view.activity.ApprovalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onApprovalStateSelected(String stateName, boolean pending) {
    activity.pendingTabSelected = pending;
    activity.approvalState.setText(stateName);
    activity.rotateStateSymbol();
    activity.selectApprovalStateView.hideAnimated();
    activity.refreshCurrentList();
  }
}
