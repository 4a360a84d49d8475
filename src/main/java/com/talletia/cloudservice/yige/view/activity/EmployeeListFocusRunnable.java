/*
 * Gives keyboard focus to the employee list search box and opens the soft keyboard for it.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class EmployeeListFocusRunnable implements Runnable {
  final EmployeeListActivity activity;

  EmployeeListFocusRunnable(EmployeeListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Both focusable flags are set before requestFocus, which a view that cannot take focus
    // ignores. showSoftInput then targets the focused search box.
    activity.searchEdit.setFocusable(true);
    activity.searchEdit.setFocusableInTouchMode(true);
    activity.searchEdit.requestFocus();
    InputMethodManager inputManager =
        (InputMethodManager) activity.searchEdit.getContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
    inputManager.showSoftInput(activity.searchEdit, 0);
  }
}
