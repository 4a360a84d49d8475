/*
 * Handles a tap on an image cell of FeedbackImageAdapter, forwarding it to the item listener only
 * when the cell is the last one, the add-image placeholder; taps on real images are ignored.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

class AddImageClickListener implements View.OnClickListener {
  final FeedbackImageAdapter adapter;

  final FeedbackImageAdapter.ImageViewHolder holder;

  AddImageClickListener(final FeedbackImageAdapter adapter, final FeedbackImageAdapter.ImageViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(final View v) {
    if (adapter.itemClickListener != null
        && holder.getAdapterPosition() == adapter.images.size() - 1) {
      adapter.itemClickListener.onItemClick(v, holder.getAdapterPosition());
    }
  }
}
