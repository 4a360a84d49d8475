/*
 * Passes the search result at the holder's current position to the adapter's listener; the
 * position is read at click time, so it matches the row after list changes. Without a listener the
 * tap is ignored.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.modle.ApprovalDetail;

class SearchResultClickListener implements View.OnClickListener {

  final SelectNotifyPersonSearchResultAdapter adapter;

  final SelectNotifyPersonSearchResultAdapter.Holder holder;

  SearchResultClickListener(
      final SelectNotifyPersonSearchResultAdapter adapter,
      final SelectNotifyPersonSearchResultAdapter.Holder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(final View v) {
    if (adapter.listener != null) {
      adapter.listener.onSearchResultClick((ApprovalDetail) adapter.persons.get(holder.getAdapterPosition()));
    }
  }
}
