/*
 * Shows AttendanceItem notices, each row with a title, date and outline, and passes a tap on the
 * whole row to NoticeClickListener. The adapter keeps its own list: the constructor and setItems
 * copy the caller's items, so later edits to the caller's list stay unseen until setItems or
 * addItems runs again.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.AttendanceItem;

import java.util.ArrayList;
import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.NoticeViewHolder> {

  private List<AttendanceItem> items = new ArrayList<>();
  Context context;

  public NoticeListAdapter(Context context, List<AttendanceItem> noticeItems) {
    if (noticeItems != null) {
      items.addAll(noticeItems);
    }
    // Used for the fallback outline string, and read by NoticeClickListener to start the details
    // activity.
    this.context = context;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  @Override
  public NoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.recycler_item_notice_list, parent, false);
    return new NoticeViewHolder(v);
  }

  @Override public void onBindViewHolder(NoticeViewHolder holder, int position) {
    AttendanceItem item = items.get(position);
    holder.title.setText(item.getTitle());
    holder.date.setText(item.getDate());
    // A null or empty outline shows the no_out_line string resource instead.
    holder.outline.setText(
        TextUtils.isEmpty(item.getOutline()) ? context.getResources().getString(R.string.no_out_line)
            : item.getOutline());
    // A new listener on each bind keeps the click tied to the item now shown, because holders are
    // reused for other positions.
    holder.itemView.setOnClickListener(new NoticeClickListener(this, item));
  }

  public void setItems(List<AttendanceItem> noticeItems) {
    items.clear();
    if (noticeItems != null) {
      items.addAll(noticeItems);
    }
    notifyDataSetChanged();
  }

  /**
   * Appends to the current items and redraws. Unlike setItems, it has no null check on its
   * argument, so noticeItems must be non-null.
   */
  public void addItems(List<AttendanceItem> noticeItems) {
    if (items == null) {
      items = new ArrayList<AttendanceItem>();
    }
    items.addAll(noticeItems);
    notifyDataSetChanged();
  }

  public static class NoticeViewHolder extends RecyclerView.ViewHolder {
    public View noticeView;
    public TextView title;
    public TextView date;
    public TextView outline;

    public NoticeViewHolder(View itemView) {
      super(itemView);
      noticeView = itemView.findViewById(R.id.notice);
      title = (TextView) itemView.findViewById(R.id.title);
      date = (TextView) itemView.findViewById(R.id.date);
      outline = (TextView) itemView.findViewById(R.id.out_line);
    }
  }
}
