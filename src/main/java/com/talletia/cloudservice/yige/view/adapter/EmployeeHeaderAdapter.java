/*
 * Lists employees below a fixed header view in a RecyclerView. The employees list keeps a blank
 * ApprovalDetail at index 0, so each list index equals the adapter position: position 0 is the
 * header (view type 0) and position n is the nth given employee. createHolder wraps the given
 * header view for position 0 and inflates a row layout for the rest. bindHolder fills those rows
 * and attaches EmployeeClickListener. replaceEmployees keeps the placeholder and reports exact
 * removals and insertions.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.ApprovalDetail;

import java.util.ArrayList;
import java.util.List;

public class EmployeeHeaderAdapter extends RecyclerView.Adapter<EmployeeHeaderAdapter.EmployeeViewHolder> {
    private List<ApprovalDetail> employees;
    private View header;
    /**
     * Package-private so EmployeeClickListener can start activities with it.
     */
    Context context;

    /**
     * A null header throws IllegalArgumentException here, before any holder is built.
     */
    public EmployeeHeaderAdapter(Context context, List<ApprovalDetail> newItems, View header) {
        if (header == null) {
            throw new IllegalArgumentException("header may not be null");
        }
        this.header = header;
        this.employees = new ArrayList<>();
        if (newItems != null) {
            this.employees.addAll(newItems);
        }
        // Placeholder entry occupying the header position
        this.employees.add(0, new ApprovalDetail());
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? 0 : 1;
    }

    public boolean isHeaderPosition(int position) {
        return position == 0;
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public EmployeeViewHolder createHolder(ViewGroup parent, int viewType) {
        EmployeeViewHolder holder;
        // The header holder wraps the supplied header view itself; no layout is inflated for
        // position 0.
        if (viewType == 0) {
            holder = new EmployeeViewHolder(header, 0);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_item_consult_employee_list, parent, false);
            holder = new EmployeeViewHolder(v, 1);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(EmployeeViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(EmployeeViewHolder holder, int position) {
        // The header holder's text fields are null, so position 0 is skipped.
        if (!isHeaderPosition(position)) {
            ApprovalDetail employee = employees.get(position);
            holder.nameView.setText(employee.getStepName());
            // The department and user code columns show getCreatedAt and getUpdatedAt.
            holder.departmentView.setText(employee.getCreatedAt());
            holder.userCodeView.setText(employee.getUpdatedAt());
            holder.itemView.setOnClickListener(new EmployeeClickListener(this, employee));
        }
    }

    public void replaceEmployees(List<ApprovalDetail> newItems) {
        // For example, with 3 employees plus the placeholder, posStart is 4, so positions 1 to 3
        // are reported removed. New items are then reported as inserted from position 1; with a
        // null list, only the placeholder remains.
        int posStart = employees.size();
        ApprovalDetail header = employees.remove(0);
        employees.clear();
        employees.add(header);
        notifyItemRangeRemoved(1, posStart - 1);
        if (newItems != null) {
            employees.addAll(newItems);
            notifyItemRangeInserted(1, newItems.size());
        }
    }

    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView departmentView;
        public TextView userCodeView;

        /**
         * Only row holders look up their text views; for the header they stay null.
         */
        public EmployeeViewHolder(View v, int viewType) {
            super(v);
            if (viewType == 1) {
                nameView = (TextView) v.findViewById(R.id.name);
                departmentView = (TextView) v.findViewById(R.id.department);
                userCodeView = (TextView) v.findViewById(R.id.user_code);
            }
        }
    }
}
