/*
 * Removes the image at the holder's current position from FeedbackImageAdapter's list and
 * refreshes all rows; the remove button is hidden on the placeholder row, so the placeholder
 * stays.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

class RemoveImageClickListener implements View.OnClickListener {
  final FeedbackImageAdapter adapter;

  final FeedbackImageAdapter.ImageViewHolder holder;

  RemoveImageClickListener(final FeedbackImageAdapter adapter, final FeedbackImageAdapter.ImageViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(final View v) {
    adapter.images.remove(holder.getAdapterPosition());
    adapter.notifyDataSetChanged();
  }
}
