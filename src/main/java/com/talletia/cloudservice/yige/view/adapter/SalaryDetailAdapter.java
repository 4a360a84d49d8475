/*
 * Shows a payslip with a header view fixed at position 0, supplied by the caller, followed by the
 * salary items. Every adapter position is therefore one more than its item index.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talletia.cloudservice.yige.modle.SalaryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A payslip: the header view (total) as row 0, then one row per salary item (title and value).
 */
public class SalaryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    final Context context;
    /**
     * Its owner fills it in; binding never touches it.
     */
    private final LinearLayout headerView;
    private final List<SalaryItem> items = new ArrayList<>();

    public SalaryDetailAdapter(Context context, List<SalaryItem> items, LinearLayout headerView) {
        this.context = context;
        this.headerView = headerView;
        setData(items);
    }

    public void setData(List<SalaryItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Salary items only, without the header row.
     */
    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: 3 salary items give 4 rows, and an empty list still shows
        // the header.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        return TwoTextHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header and needs no binding. Example: position 2 reads items.get(1),
        // the second salary item.
        if (position > 0) {
            SalaryItem item = items.get(position - 1);
            ((TwoTextHolder) holder).title.setText(item.getTitle());
            ((TwoTextHolder) holder).value.setText(item.getValue());
        }
    }
}
