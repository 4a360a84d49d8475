/*
 * Lists KPI results in TwoTextHolder rows with paging support: setData replaces the list and
 * appendData adds a page. Tapping a row opens PerformanceDetailsActivity with the result's title,
 * and its id under the performanceId extra.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talletia.cloudservice.yige.modle.PerformanceItem;
import com.talletia.cloudservice.yige.view.activity.PerformanceDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * KPI results (title and date); a tap opens the result's details.
 */
public class PerformanceListAdapter extends RecyclerView.Adapter<TwoTextHolder> {
    final Context context;
    private final List<PerformanceItem> items = new ArrayList<>();

    public PerformanceListAdapter(Context context, List<PerformanceItem> items) {
        this.context = context;
        setData(items);
    }

    public void setData(List<PerformanceItem> items) {
        this.items.clear();
        // A replace is a clear plus an append, sharing one null check and one refresh.
        appendData(items);
    }

    public void appendData(List<PerformanceItem> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        // A full refresh even after an append, so all visible rows rebind.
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
        // Final so the click listener below can capture it; each bind makes a listener for the
        // row's current item.
        final PerformanceItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.value.setText(item.getDate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started through the adapter's stored context rather than the view's, so that
                // context has to be able to start activities.
                Intent intent = new Intent(context, PerformanceDetailsActivity.class);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("performanceId", item.getId());
                context.startActivity(intent);
            }
        });
    }
}
