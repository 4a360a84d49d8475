/*
 * Lists MonthReport entries as rows of two texts, the item and its content. The adapter owns a
 * private copy of the entries, filled by the constructor or replaced whole by setItems. The
 * framework then asks getItemCount and onBindViewHolder to draw rows, which delegate to
 * createHolder and bindHolder.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.MonthReport;

import java.util.ArrayList;
import java.util.List;

public class MonthReportAdapter extends RecyclerView.Adapter {
    /**
     * Private and filled only by addAll, so the caller's list is never kept by reference.
     */
    private List<MonthReport> items = new ArrayList<>();

    /**
     * A null list starts the adapter with zero rows.
     */
    public MonthReportAdapter(List<MonthReport> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public Holder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.recycler_item_month_report_list, parent, false);
        return new Holder(view);
    }

    /**
     * position must lie in 0..size-1; the framework supplies it from getItemCount.
     */
    public void bindHolder(Holder holder, int position) {
        MonthReport report = items.get(position);
        holder.item.setText(report.getItem());
        holder.content.setText(report.getContent());
    }

    public void setItems(List<MonthReport> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // Notifies even for null input, so passing null empties the list on screen.
        notifyDataSetChanged();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        @Bind(R.id.item)
        TextView item;
        @Bind(R.id.content)
        TextView content;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
