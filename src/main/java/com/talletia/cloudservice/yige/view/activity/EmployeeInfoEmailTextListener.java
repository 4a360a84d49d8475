/*
 * Reads the email view's current text when clicked and passes that string to sendEmail, so the
 * value sent is whatever the view shows at that moment.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

class EmployeeInfoEmailTextListener implements View.OnClickListener {
  final EmployeeInfoActivity activity;

  EmployeeInfoEmailTextListener(EmployeeInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.sendEmail(
        activity.email.getText().toString()
    );
  }
}
