/*
 * Reports the person captured when the row was bound to the adapter's onPersonRemoved listener;
 * the adapter's data is not changed here, and with no listener the tap does nothing.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.modle.ApprovalDetail;

class SelectedPersonClickListener implements View.OnClickListener {

  final SelectedPersonAdapter adapter;

  final ApprovalDetail person;

  SelectedPersonClickListener(final SelectedPersonAdapter adapter, final ApprovalDetail person) {
    this.adapter = adapter;
    this.person = person;
  }

  @Override
  public void onClick(final View v) {
    if (adapter.listener != null) {
      adapter.listener.onPersonRemoved(person);
    }
  }
}
