/*
 * A plain click listener, with no debouncing, that asks DepartmentEditActivity to refresh its
 * departments on every click.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class DepartmentEditDoneListener implements View.OnClickListener {
  final DepartmentEditActivity activity;

  DepartmentEditDoneListener(DepartmentEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.refreshDepartments();
  }
}
