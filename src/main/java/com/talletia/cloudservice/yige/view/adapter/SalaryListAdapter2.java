/*
 * Lists salary records, one row each, with the title, remark, a formatted amount with a currency
 * suffix and a payroll-date line. Each bind attaches a SalaryItemClickListener for that record,
 * which uses this adapter's context to open the details screen. setItems replaces the data and
 * redraws it. addItems appends without redrawing, and getItems exposes the live list.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.WorkRecord;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

public class SalaryListAdapter2 extends RecyclerView.Adapter<SalaryListAdapter2.SalaryHolder> {

    private List<WorkRecord> items = new ArrayList<WorkRecord>();
    Context context;

    public SalaryListAdapter2(List<WorkRecord> items) {
        if (null != items) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SalaryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public SalaryHolder createHolder(ViewGroup parent, int viewType) {
        // Unlike the other adapters, the context is replaced on every holder creation, so it
        // always comes from the latest parent.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_consult_employee_salary_list, parent, false);
        return new SalaryHolder(view);
    }

    @Override
    public void onBindViewHolder(SalaryHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(SalaryHolder holder, int position) {
        final WorkRecord detail = items.get(position);

        holder.nameView.setText(detail.getTitle());
        holder.codeView.setText(detail.getRemark());
        // The code is passed to MoneyFormatter.format and the rmb string is added after it.
        String salary = MoneyFormatter.format(detail.getCode())+ context.getResources().getString(R.string.rmb);
        holder.salaryCountView.setText(salary);
        // The name field is shown after the payroll_date label and ": ", for example "<label>: "
        // followed by the name.
        holder.dateView.setText(context.getResources().getString(R.string.payroll_date) + ": " + detail.getName());

        holder.itemView.setOnClickListener(new SalaryItemClickListener(this,detail));
    }

    public static class SalaryHolder extends RecyclerView.ViewHolder {
        public TextView nameView, codeView, dateView, salaryCountView;
        public SalaryHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.name);
            codeView = (TextView) view.findViewById(R.id.user_code);
            salaryCountView = (TextView) view.findViewById(R.id.salary_count);
            dateView = (TextView) view.findViewById(R.id.date);
        }
    }

    public void setItems(List<WorkRecord> items) {
        this.items.clear();
        if (null != items) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
    /**
     * Returns the adapter's own list, so changes made through it change the adapter's data without
     * notifying the RecyclerView.
     */
    public List<WorkRecord> getItems() {
        return items;
    }
    /**
     * Appends without calling notifyDataSetChanged, so the caller must notify the adapter before
     * new rows appear. dItems must not be null.
     */
    public void addItems(List<WorkRecord> dItems) {
        if (null == this.items) {
            this.items = new ArrayList<WorkRecord>();
        }
        this.items.addAll(dItems);
    }
}
