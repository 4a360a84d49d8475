/*
 * Click handler for one leave-type row. It forwards the UserAccount captured at bind time to the
 * adapter's listener, and does nothing when no listener is set.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.modle.UserAccount;

class LeaveTypeClickListener implements View.OnClickListener {
  final LeaveTypeAdapter adapter;
  final UserAccount item;

  LeaveTypeClickListener(LeaveTypeAdapter adapter, UserAccount item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override public void onClick(View view) {
    if (adapter.listener != null) {
      adapter.listener.onTypeSelected(this.item);
    }
  }
}
