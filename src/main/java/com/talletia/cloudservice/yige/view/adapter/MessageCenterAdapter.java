/*
 * Binds a list of TaskInfo messages to rows that show a type icon, a read marker and three text
 * fields. The adapter copies the caller's list into its own items, both in the constructor and in
 * setItems. MessageClickListener, attached to each row, reads items, listener and context from
 * here to report a click, mark the item finished and start the next screen.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.TaskInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterAdapter
    extends RecyclerView.Adapter<MessageCenterAdapter.MessageViewHolder> {

  /**
   * Package-visible so that MessageClickListener can mark an entry finished.
   */
  List<TaskInfo> items = new ArrayList<>();
  /**
   * Null until setListener is called. Clicks still update the item and navigate, but report
   * nothing.
   */
  MessageClickCallback listener;
  Context context;

  public MessageCenterAdapter(Context context, List<TaskInfo> messageItems) {
    if (messageItems != null) {
      items.addAll(messageItems);
    }
    this.context = context;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override
  public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.recycler_item_message_center, parent, false);
    return new MessageViewHolder(v);
  }

  @Override public void onBindViewHolder(MessageViewHolder holder, int position) {
    TaskInfo item = items.get(position);
    holder.title.setText(item.getId());
    holder.content.setText(item.getName());
    holder.time.setText(item.getDescription());
    // The read marker is shown only while the task is unfinished.
    holder.readIcon.setVisibility(item.isFinished() ? View.GONE : View.VISIBLE);
    // Priorities 2 to 6 each pick an icon. Any other value, such as 0 or 7, clears the image with
    // resource 0, so a recycled holder drops its old icon.
    switch (item.getPriority()) {
      case 2:
        holder.typeIcon.setImageResource(R.drawable.ic_msg_salary);
        break;
      case 3:
        holder.typeIcon.setImageResource(R.drawable.ic_msg_agree);
        break;
      case 4:
        holder.typeIcon.setImageResource(R.drawable.ic_msg_reject);
        break;
      case 5:
        holder.typeIcon.setImageResource(R.drawable.ic_msg_complete);
        break;
      case 6:
        holder.typeIcon.setImageResource(R.drawable.ic_msg_approval);
        break;
      default:
        holder.typeIcon.setImageResource(0);
    }
    // The bound position is stored in the listener, which later uses it to index items.
    holder.detailView.setOnClickListener(new MessageClickListener(this, item, position));
  }

  public void setListener(MessageClickCallback l) {
    listener = l;
  }

  /**
   * Replaces all items with a copy of messageItems, or with nothing when it is null, then redraws
   * every row.
   */
  public void setItems(List<TaskInfo> messageItems) {
    items.clear();
    if (messageItems != null) {
      items.addAll(messageItems);
    }
    notifyDataSetChanged();
  }

  public static class MessageViewHolder extends RecyclerView.ViewHolder {
    public View detailView;
    public ImageView typeIcon;
    public ImageView readIcon;
    public TextView title;
    public TextView content;
    public TextView time;

    public MessageViewHolder(View itemView) {
      super(itemView);
      detailView = itemView.findViewById(R.id.detail);
      typeIcon = (ImageView) itemView.findViewById(R.id.ic_type);
      readIcon = (ImageView) itemView.findViewById(R.id.read);
      title = (TextView) itemView.findViewById(R.id.title);
      content = (TextView) itemView.findViewById(R.id.content);
      time = (TextView) itemView.findViewById(R.id.time);
    }
  }

  public interface MessageClickCallback {
    void onMessageClick(String taskId);
  }
}
