/*
 * Lists employees with a name, department and code per row, taken from ApprovalDetail getters.
 * Each bind attaches an EmployeeItemClickListener holding the row's item, which opens the salary
 * lookup screen. The context is taken lazily from the first parent view and kept package-visible
 * for that listener. setItems replaces the list and redraws everything.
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

public class EmployeeListAdapter extends RecyclerView.Adapter<EmployeeListAdapter.EmployeeHolder> {

    private List<ApprovalDetail> items = new ArrayList<ApprovalDetail>();
    /**
     * Set on the first createHolder call and reused afterwards. EmployeeItemClickListener reads it
     * to start activities.
     */
    Context context;

    public EmployeeListAdapter(List<ApprovalDetail> items) {
        if (null != items) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public EmployeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public EmployeeHolder createHolder(ViewGroup parent, int viewType) {
        if (null == context) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item_consult_employee_list, parent, false);
        return new EmployeeHolder(view);
    }

    @Override
    public void onBindViewHolder(EmployeeHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * getStepName fills the name, getCreatedAt the department and getUpdatedAt the code, the same
     * values the click listener sends as extras.
     */
    public void bindHolder(EmployeeHolder holder, int position) {
        final ApprovalDetail detail = items.get(position);

        holder.nameView.setText(detail.getStepName());
        holder.departmentView.setText(detail.getCreatedAt());
        holder.codeView.setText(detail.getUpdatedAt());

        // A new listener per bind means a recycled row opens the employee it currently shows.
        holder.itemView.setOnClickListener(new EmployeeItemClickListener(this,detail));
    }

    public static class EmployeeHolder extends RecyclerView.ViewHolder {
        public TextView nameView,codeView,departmentView;
        public EmployeeHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.name);
            departmentView = (TextView) view.findViewById(R.id.department);
            codeView = (TextView) view.findViewById(R.id.user_code);
        }
    }

    /**
     * Null clears the list. The list object itself is kept, and only its contents change.
     */
    public void setItems(List<ApprovalDetail> items) {
        this.items.clear();
        if (null != items) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }
}
