package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

/**
 * Removes the entry at holder.getAdapterPosition() from adapter.groups, redraws every row, then notifies
 * changeListener if one is set.
 */
class ApplyActorRemoveListener implements View.OnClickListener {
  final ApplyActorAdapter adapter;
  final ApplyActorAdapter.Holder holder;

  ApplyActorRemoveListener(ApplyActorAdapter adapter, ApplyActorAdapter.Holder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    int pos = holder.getAdapterPosition();
    if (pos < 0) {
      return;
    }
    adapter.groups.remove(pos);
    adapter.notifyDataSetChanged();
    if (adapter.changeListener != null) {
      adapter.changeListener.onChanged();
    }
  }
}
