/*
 * Builds the work-tab grid cells in code rather than from a layout: each cell stacks an icon, a
 * title and a badge vertically. Binding fills them from a PageItem and installs a click listener
 * for that item. The adapter keeps its own copy of the list, which setItems replaces wholesale.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talletia.cloudservice.yige.modle.PageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Work-tab grid: one cell per menu item (icon, title and a badge when its count is above 0).
 * A tap opens the item's screen through PageItemClickListener.
 */
public class FirstPageAdapter extends RecyclerView.Adapter<FirstPageAdapter.Holder> {
    final Context context;
    /**
     * A private copy, so later changes to the caller's list do not reach the grid until setItems
     * is called again.
     */
    private final List<PageItem> items = new ArrayList<>();

    public FirstPageAdapter(Context context, List<PageItem> items) {
        this.context = context;
        setItems(items);
    }

    public void setItems(List<PageItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // A full refresh, since any number of items may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        // 16dp converted to pixels and truncated: at density 2.0 this is 32px, and at 1.5 it is
        // 24px.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        cell.setPadding(0, padding, 0, padding);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView icon = new ImageView(parent.getContext());
        TextView title = new TextView(parent.getContext());
        title.setGravity(Gravity.CENTER);
        TextView badge = new TextView(parent.getContext());
        badge.setTextColor(Color.RED);
        cell.addView(icon);
        cell.addView(title);
        cell.addView(badge);
        return new Holder(cell, icon, title, badge);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PageItem item = items.get(position);
        holder.icon.setImageResource(item.getIconRes());
        holder.title.setText(item.getTitle());
        // Visibility is set on every bind because holders are recycled, and a badge left visible
        // by an earlier item would otherwise still show. A count of 0 or less hides it.
        holder.badge.setVisibility(item.getBadgeCount() > 0 ? View.VISIBLE : View.GONE);
        holder.badge.setText(String.valueOf(item.getBadgeCount()));
        // A new listener is made on each bind, tied to this position's item, so a recycled cell
        // never opens the previous item's screen.
        holder.itemView.setOnClickListener(new PageItemClickListener(this, item));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView badge;

        Holder(View itemView, ImageView icon, TextView title, TextView badge) {
            super(itemView);
            this.icon = icon;
            this.title = title;
            this.badge = badge;
        }
    }
}
