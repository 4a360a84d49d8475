/*
 * Finishes EmployeeListActivity on every click, with no debouncing, closing the screen that owns
 * this listener.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class EmployeeListCloseListener implements View.OnClickListener {
  final EmployeeListActivity activity;

  EmployeeListCloseListener(EmployeeListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
