/*
 * Handles a tap on a message row. It reports the message's timestamp, as a string, to the
 * adapter's MessageClickCallback, marks the row's item finished and redraws, then opens a screen
 * chosen by the priority.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Intent;
import android.view.View;

import com.talletia.cloudservice.yige.modle.TaskInfo;
import com.talletia.cloudservice.yige.view.activity.ApprovalDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;

class MessageClickListener implements View.OnClickListener {
  final MessageCenterAdapter adapter;
  final TaskInfo message;
  final int position;

  MessageClickListener(MessageCenterAdapter adapter, TaskInfo message, int position) {
    this.adapter = adapter;
    this.message = message;
    this.position = position;
  }

  @Override public void onClick(View view) {
    if (adapter.listener != null) {
      adapter.listener.onMessageClick(String.valueOf(message.getTimestamp()));
    }
    // Uses the position captured at bind time; the read marker hides on the next bind.
    adapter.items.get(this.position).setFinished(true);
    adapter.notifyDataSetChanged();
    Intent intent;
    // Priority 2 opens MainActivity with the total and completed count as year and month, and 3 to
    // 6 open ApprovalDetailsActivity. Any other value, e.g. 1 or 7, only marks the item finished.
    if (message.getPriority() == 2) {
      intent = new Intent();
      intent.putExtra("year", message.getTotal());
      intent.putExtra("month", message.getCompletedCount());
      intent.setClass(adapter.context, MainActivity.class);
      adapter.context.startActivity(intent);
    } else if (message.getPriority() >= 3 && message.getPriority() <= 6) {
      intent = new Intent();
      intent.putExtra("bizId", message.getEndTime());
      intent.putExtra("id", message.getStartTime());
      intent.putExtra("type", message.getProgress());
      intent.setClass(adapter.context, ApprovalDetailsActivity.class);
      adapter.context.startActivity(intent);
    }
  }
}
