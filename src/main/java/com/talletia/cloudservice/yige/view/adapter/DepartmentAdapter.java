/*
 * Shows a flat list of LeaveApplyRecord departments as an indented tree in a RecyclerView.
 * bindHolder sets each row's name, expand arrow and indent from its record and gives taps to
 * DepartmentClickListener. That listener calls the public listener with the record's
 * getEmployeeName and getDepartment values. replaceDepartments swaps in a new list and redraws
 * every row.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.LeaveApplyRecord;

import java.util.ArrayList;
import java.util.List;

public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.DepartmentViewHolder> {
    private List<LeaveApplyRecord> departments = new ArrayList<>();
    private Context context;
    /**
     * Public so DepartmentClickListener can read it when a row is tapped. It may stay null, and
     * then taps do nothing.
     */
    public OnDepartmentClickListener listener;

    /**
     * The given records are copied, and null gives an empty list.
     */
    public DepartmentAdapter(List<LeaveApplyRecord> newItems, Context context) {
        if (newItems != null) {
            this.departments.addAll(newItems);
        }
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return departments.size();
    }

    @Override
    public DepartmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public DepartmentViewHolder createHolder(ViewGroup parent, int viewType) {
           View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item_contact_list, parent, false);
           DepartmentViewHolder holder = new DepartmentViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(DepartmentViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(DepartmentViewHolder holder, int position) {
        LeaveApplyRecord dept = departments.get(position);
        holder.departmentName.setText(dept.getDepartment());
        // isCompleted picks the expanded or collapsed arrow, and isChecked hides the arrow. Both
        // are set on every bind so reused rows do not keep old state.
        holder.expandIcon.setImageResource(dept.isCompleted() ? R.drawable.ic_department_expand : R.drawable.ic_department_unexpand);
        holder.expandIcon.setVisibility(dept.isChecked()? View.GONE: View.VISIBLE);
        // Indent the row by its depth in the department tree
        holder.rootView.setPadding(dept.getPriority() * 80, 0, 0, 0);
        // The indent above is priority times 80 pixels, so priority 2 gives 160 px, and the other
        // padding sides are reset to 0. The count view is always hidden in this list.
        holder.departmentCount.setVisibility(View.GONE);
        // The expand area does not take taps itself, so the whole row uses the listener set below.
        holder.expandLayout.setClickable(false);
        holder.itemView.setBackgroundResource(R.drawable.selector_common_no_bound);
        holder.itemView.setOnClickListener(new DepartmentClickListener(this, dept));
    }

    /**
     * The list is cleared before copying, so null leaves it empty. All rows are redrawn either
     * way.
     */
    public void replaceDepartments(List<LeaveApplyRecord> newItems) {
        departments.clear();
        if (newItems != null) {
            departments.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void setListener(OnDepartmentClickListener listener) {
        this.listener = listener;
    }

    public interface OnDepartmentClickListener {
        void onDepartmentClick(String departmentId, String departmentName);
    }
    /**
     * rootView is the inflated row itself, and it takes the indent padding.
     */
    public static class DepartmentViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView expandIcon;
        public View expandLayout;
        public TextView departmentName;
        public TextView departmentCount;

        public DepartmentViewHolder(View v) {
            super(v);
            rootView = v;
            expandIcon = (ImageView) v.findViewById(R.id.ic_department_expand);
            expandLayout = v.findViewById(R.id.department_expand_layout);
            departmentName = (TextView) v.findViewById(R.id.department_name);
            departmentCount = (TextView) v.findViewById(R.id.department_count);
        }
    }
}
