/*
 * Shows one row per ScheduleInfo salary record in a RecyclerView: a name, a code, and a formatted
 * amount with the rmb string appended. Tapping a row opens a details screen through
 * SalaryClickListener. The context is not passed in; createHolder takes it from the parent, and
 * bindHolder and the listener both rely on it. appendSalaries and replaceSalaries change the list
 * and redraw every row.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.ScheduleInfo;
import com.talletia.cloudservice.yige.transform.MoneyFormatter;

import java.util.ArrayList;
import java.util.List;

public class SalaryAdapter extends RecyclerView.Adapter<SalaryAdapter.SalaryViewHolder> {
    private List<ScheduleInfo> salaries = new ArrayList<>();
    /**
     * createHolder sets this from the parent on each call, and SalaryClickListener uses it to
     * start activities.
     */
    Context context;

    public SalaryAdapter(List<ScheduleInfo> newItems) {
        if (newItems != null) {
            this.salaries.addAll(newItems);
        }
    }

    @Override
    public int getItemCount() {
        return salaries.size();
    }

    @Override
    public SalaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public SalaryViewHolder createHolder(ViewGroup parent, int viewType) {
        // RecyclerView creates a holder before binding it, so context is set by the time
        // bindHolder reads it.
        context = parent.getContext();
        View v = LayoutInflater.from(context)
                .inflate(R.layout.recycler_item_employee_salary_list, parent, false);
        SalaryViewHolder holder = new SalaryViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(SalaryViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(SalaryViewHolder holder, int position) {
        ScheduleInfo salary = salaries.get(position);
        holder.nameView.setText(salary.getStartDate());
        holder.userCodeView.setText(salary.getStartTime());
        // The amount is getLocation formatted by MoneyFormatter, followed by the rmb resource
        // string.
        String salaryMonth = MoneyFormatter.format(salary.getLocation())
                + context.getResources().getString(R.string.rmb);
        holder.salaryView.setText(salaryMonth);

        holder.itemView.setOnClickListener(new SalaryClickListener(this, salary));
    }

    /**
     * Adds the new items to the end and redraws all rows. newItems must not be null, since addAll
     * is called on it directly.
     */
    public void appendSalaries(List<ScheduleInfo> newItems) {
        if (salaries == null) {
            salaries = new ArrayList<>();
        }
        salaries.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * The list is cleared first, so null leaves it empty.
     */
    public void replaceSalaries(List<ScheduleInfo> newItems) {
        salaries.clear();
        if (newItems != null) {
            salaries.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public static class SalaryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView userCodeView;
        public TextView salaryView;

        public SalaryViewHolder(View v) {
            super(v);
            nameView = (TextView) v.findViewById(R.id.name);
            userCodeView = (TextView) v.findViewById(R.id.user_code);
            salaryView = (TextView) v.findViewById(R.id.salary_count);
        }
    }
}
