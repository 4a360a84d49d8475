package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class DepartmentEditSaveListener implements View.OnClickListener {
  final DepartmentEditActivity activity;

  /**
   * Plain OnClickListener, not debounced, so every rapid tap calls adapter.addItem().
   */
  DepartmentEditSaveListener(DepartmentEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.adapter.addItem();
  }
}
