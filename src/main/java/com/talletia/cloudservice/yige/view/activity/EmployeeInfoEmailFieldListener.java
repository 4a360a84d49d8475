/*
 * On every click, passes the activity's email view to copyText. The field is read at click time,
 * not at construction.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class EmployeeInfoEmailFieldListener implements View.OnClickListener {
  final EmployeeInfoActivity activity;

  EmployeeInfoEmailFieldListener(EmployeeInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.copyText(
        activity.email
    );
  }
}
