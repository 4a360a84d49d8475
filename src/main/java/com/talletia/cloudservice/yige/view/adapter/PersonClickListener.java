/*
 * Toggles the selected flag of the tapped person in SelectNotifyPersonAdapter and redraws that
 * row; the listener, if set, is told first, so it sees the state before the toggle.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.modle.ApprovalDetail;

class PersonClickListener implements View.OnClickListener {

  final SelectNotifyPersonAdapter adapter;

  final SelectNotifyPersonAdapter.Holder holder;

  PersonClickListener(final SelectNotifyPersonAdapter adapter, final SelectNotifyPersonAdapter.Holder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(final View v) {
    int position = holder.getAdapterPosition();
    // Skips taps on rows whose position is -1 or out of range.
    if (position >= 0 && position < adapter.persons.size()) {
      if (adapter.listener != null) {
        adapter.listener.onPersonSelected((ApprovalDetail) adapter.persons.get(position));
      }
      ((ApprovalDetail) adapter.persons.get(position)).setSelected(!((ApprovalDetail) adapter.persons.get(position)).isSelected());
      adapter.notifyItemChanged(position);
    }
  }

}
