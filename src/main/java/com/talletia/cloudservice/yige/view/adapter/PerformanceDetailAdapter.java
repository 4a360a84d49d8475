/*
 * Shows the items of one KPI result as read-only TwoTextHolder rows, with the title on the left
 * and the value on the right; the rows take no taps.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.talletia.cloudservice.yige.modle.PerformanceDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * One KPI result's items, each a title with its value.
 */
public class PerformanceDetailAdapter extends RecyclerView.Adapter<TwoTextHolder> {
    final Context context;
    private final List<PerformanceDetail> items = new ArrayList<>();

    public PerformanceDetailAdapter(Context context, List<PerformanceDetail> items) {
        this.context = context;
        setData(items);
    }

    /**
     * Copies the items into the adapter's own list, and null clears it. Every call refreshes the
     * whole list.
     */
    public void setData(List<PerformanceDetail> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TwoTextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return TwoTextHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(TwoTextHolder holder, int position) {
        // Rows are rebound from scratch when reused, so both texts are always set.
        PerformanceDetail detail = items.get(position);
        holder.title.setText(detail.getTitle());
        holder.value.setText(detail.getValue());
    }
}
