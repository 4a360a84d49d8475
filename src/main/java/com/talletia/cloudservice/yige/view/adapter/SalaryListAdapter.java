/*
 * Lists the user's monthly payslips in TwoTextHolder rows, with the month text on the left and the
 * amount on the right. A tap packs the month's sections into a new SalaryDetails and starts
 * SalaryDetailsActivity with it, using the month text as the title and the amount as the total.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talletia.cloudservice.yige.modle.MonthRecordModel;
import com.talletia.cloudservice.yige.modle.SalaryDetails;
import com.talletia.cloudservice.yige.view.activity.SalaryDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * My payslips, one row per month with its amount; a tap opens the month's salary items.
 */
public class SalaryListAdapter extends RecyclerView.Adapter<TwoTextHolder> {
    final Context context;
    final LinearLayoutManager layoutManager;
    /**
     * A copy owned by the adapter; the caller's list is not kept.
     */
    private final List<MonthRecordModel> items = new ArrayList<>();

    public SalaryListAdapter(Context context, List<MonthRecordModel> items, LinearLayoutManager layoutManager) {
        this.context = context;
        this.layoutManager = layoutManager;
        setData(items);
    }

    /**
     * Replaces the months shown; null leaves the list empty.
     */
    public void setData(List<MonthRecordModel> items) {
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
        // Final so the click listener can capture this row's record; a recycled row gets a fresh
        // listener on its next bind.
        final MonthRecordModel record = items.get(position);
        holder.title.setText(record.getMonthText());
        holder.value.setText(record.getAmount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen renders the month from these extras alone.
                SalaryDetails details = new SalaryDetails();
                details.setItems(record.getSections());
                Intent intent = new Intent(context, SalaryDetailsActivity.class);
                intent.putExtra("title", record.getMonthText());
                intent.putExtra("details", details);
                intent.putExtra("monthTotal", record.getAmount());
                // Started through the adapter's context, which has to be able to start activities.
                context.startActivity(intent);
            }
        });
    }
}
