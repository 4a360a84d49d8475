/*
 * Lists payroll batches in TwoTextHolder rows and supports paging: setData replaces the list,
 * while appendData adds a page and refreshes. Tapping a row opens EmployeeSalaryListActivity with
 * the batch's title and id.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.talletia.cloudservice.yige.modle.PayrollRecord;
import com.talletia.cloudservice.yige.view.activity.EmployeeSalaryListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Payroll batches (title and date); a tap opens the batch's employee salary list.
 */
public class PayrollRecordAdapter extends RecyclerView.Adapter<TwoTextHolder> {
    private final List<PayrollRecord> items = new ArrayList<>();

    public PayrollRecordAdapter(List<PayrollRecord> items) {
        setData(items);
    }

    public void setData(List<PayrollRecord> items) {
        this.items.clear();
        // Reuses appendData, so a replace is a clear plus an append; a null list leaves the
        // adapter empty and still notifies.
        appendData(items);
    }

    public void appendData(List<PayrollRecord> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        // Notifies a full change even for an append, so every visible row is rebound, not only the
        // new ones.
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
        final PayrollRecord record = items.get(position);
        holder.title.setText(record.getTitle());
        holder.value.setText(record.getDate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the tapped view's context, so starting the screen does not depend on the
                // adapter holding a context.
                Intent intent = new Intent(v.getContext(), EmployeeSalaryListActivity.class);
                intent.putExtra("title", record.getTitle());
                intent.putExtra("id", record.getId());
                v.getContext().startActivity(intent);
            }
        });
    }
}
