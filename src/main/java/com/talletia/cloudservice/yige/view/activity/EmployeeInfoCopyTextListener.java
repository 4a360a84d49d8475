/*
 * Copies the text of the TextView captured at construction, not the clicked view, by handing that
 * TextView to copyText on EmployeeInfoActivity on every click.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;
import android.widget.TextView;

class EmployeeInfoCopyTextListener implements View.OnClickListener {
  final EmployeeInfoActivity activity;
  final TextView textView;

  EmployeeInfoCopyTextListener(EmployeeInfoActivity activity, TextView textView) {
    this.activity = activity;
    this.textView = textView;
  }

  @Override
  public void onClick(View view) {
    activity.copyText(
        textView
    );
  }
}
