/*
 * Simple list of strings for a dialog, each row a centred TextView of fixed height. The click
 * listener is stored separately and looked up only when a row is tapped, so it can be set or
 * replaced after the rows are bound.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One text row per string (ListDialog); a tap reports the row's position to the click listener.
 */
public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.Holder> {
    private final List<String> items = new ArrayList<>();
    /**
     * May stay null, in which case taps are ignored.
     */
    private ItemClickListener itemClickListener;

    public StringListAdapter(List<String> items) {
        setItems(items);
    }

    public void setItems(List<String> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                parent.getResources().getDimensionPixelSize(R.dimen.dialog_list_item_height)));
        textView.setGravity(Gravity.CENTER);
        return new Holder(textView);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.text.setText(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Uses the holder's position at tap time, not the bound position, so it stays
                    // right after the list changes; a row being removed reports NO_POSITION (-1).
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView itemView) {
            super(itemView);
            // The row view is the TextView itself, so text and itemView are the same object.
            text = itemView;
        }
    }
}
