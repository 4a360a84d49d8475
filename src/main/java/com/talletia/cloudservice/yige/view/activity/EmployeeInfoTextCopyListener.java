/*
 * On every click, reads the captured TextView's current text and passes it as a string to
 * dialPhone. The clicked view itself is ignored.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;
import android.widget.TextView;

class EmployeeInfoTextCopyListener implements View.OnClickListener {
  final EmployeeInfoActivity activity;
  final TextView textView;

  EmployeeInfoTextCopyListener(EmployeeInfoActivity activity, TextView textView) {
    this.activity = activity;
    this.textView = textView;
  }

  @Override
  public void onClick(View view) {
    activity.dialPhone(
        textView.getText().toString()
    );
  }
}
