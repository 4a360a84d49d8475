/*
 * Applies a type picked in SelectApprovalTypeView to ApprovalActivity. It stores the type number
 * in typeFilter, shows the type name and rotates the type symbol. It then hides the picker and
 * calls refreshCurrentList last.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.view.widget.SelectApprovalTypeView;

class ApprovalTypeSelectListener implements SelectApprovalTypeView.ApprovalTypeListener {
  final com.talletia.cloudservice.yige.view.activity.ApprovalActivity activity;

  ApprovalTypeSelectListener(com.talletia.cloudservice.yige.view.activity.ApprovalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onApprovalTypeSelected(String typeName, int type) {
    activity.typeFilter = type;
    activity.approvalType.setText(typeName);
    activity.rotateTypeSymbol();
    activity.selectApprovalTypeView.hideAnimated();
    activity.refreshCurrentList();
  }
}
