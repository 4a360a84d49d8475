/*
 * Displays approval detail lines as a type/content pair per row, where each line is stored as one
 * string holding a type and its content joined by the first underscore. Empty content is shown as
 * the nothing string resource.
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

import java.util.ArrayList;
import java.util.List;

public class ApprovalDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Taken lazily from the first parent in createHolder; bindHolder reads it, which works because
     * RecyclerView creates a holder before binding it.
     */
    private Context context;

  private List<String> items;

  public ApprovalDetailsAdapter(final List<String> items) {

    this.items = new ArrayList<>();
    if (items != null) {
      this.items.addAll(items);
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public DetailHolder createHolder(final ViewGroup parent, final int viewType) {
    if (context == null) {
      context = parent.getContext();
    }
    View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_approval_details, parent, false);
    return new DetailHolder(view);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    bindHolder((DetailHolder) holder, position);
  }

  // Each item is "type_content"
  public void bindHolder(final DetailHolder holder, final int position) {
    String content = items.get(position);
    // Splits at the first underscore only: "Leave_sick_day" gives type "Leave" and content
    // "sick_day", and "Leave_" gives type "Leave" with empty content, which is replaced below by
    // the nothing text. An item with no underscore makes index -1 and subSequence throw.
    int index = content.indexOf("_");
    holder.typeText.setText(content.subSequence(0, index));
    if (index < content.length()) {
      String result = content.substring(index + 1, content.length());
      if (TextUtils.isEmpty(result)) {
        result = context.getResources().getString(R.string.nothing);
      }
      holder.contentText.setText(result);
    } else {
      holder.contentText.setText(context.getResources().getString(R.string.nothing));
    }
  }

  /**
   * Replaces the contents of the internal copy; null leaves it empty.
   */
  public void setItems(final List<String> items) {
    this.items.clear();
    if (items != null) {
      this.items.addAll(items);
    }
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    return createHolder(parent, viewType);
  }

  public static class DetailHolder extends RecyclerView.ViewHolder {
    public TextView typeText;
    public TextView contentText;

    public DetailHolder(final View itemView) {
      super(itemView);
      typeText = (TextView) itemView.findViewById(R.id.type);
      contentText = (TextView) itemView.findViewById(R.id.content);
    }
  }
}
