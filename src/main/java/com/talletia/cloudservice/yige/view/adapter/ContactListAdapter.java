/*
 * Shows a mixed list of department and employee rows in a RecyclerView, driven by one list of
 * StatusFlags items. getItemViewType, bindHolder and ContactClickListener all split items on
 * isVisible(), so each true item must be an ApprovalDetail and each false one a LeaveApplyRecord.
 * createHolder inflates the matching layout, and bindHolder fills it and attaches
 * ContactClickListener and AvatarClickListener. Those listeners read the package-private items and
 * context fields back from the adapter. appendItems and replaceItems change the list and then
 * redraw every row.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.modle.ApprovalDetail;
import com.talletia.cloudservice.yige.modle.LeaveApplyRecord;
import com.talletia.cloudservice.yige.modle.StatusFlags;
import com.talletia.cloudservice.yige.transform.CircleCropTransformation;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ContactViewHolder> {
    /**
     * One holder class serves both row kinds. The constructor looks up only the views for its
     * viewType, so the other kind's fields stay null and bindHolder must only touch the fields for
     * the item's own kind.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        //Employee
        public ImageView avatar;
        public TextView employeeName;
        public LinearLayout employeeLayout;
        public View wideDivider;
        public View narrowDivider;
        public TextView roleText1;
        public TextView roleText2;
        public TextView roleText3;
        public TextView unableLabel;

        //Department
        public TextView departmentName;
        public TextView departmentCount;

        public ContactViewHolder(View v, int viewType) {
            super(v);
            switch (viewType) {
                case 1:
                    departmentName = (TextView) v.findViewById(R.id.department);
                    departmentCount = (TextView) v.findViewById(R.id.count);
                    break;
                case 2:
                    avatar = (ImageView) v.findViewById(R.id.employee_head);
                    employeeName = (TextView) v.findViewById(R.id.employee_name);
                    employeeLayout = (LinearLayout) v.findViewById(R.id.employee_layout);
                    wideDivider = v.findViewById(R.id.employee_divide_wide);
                    narrowDivider = v.findViewById(R.id.employee_divide_narrow);
                    roleText1 = (TextView) v.findViewById(R.id.role1);
                    roleText2 = (TextView) v.findViewById(R.id.role2);
                    roleText3 = (TextView) v.findViewById(R.id.role3);
                    unableLabel = (TextView) v.findViewById(R.id.unable);
                    break;
            }
        }
    }

    /**
     * This is the adapter's own copy of the rows. ContactClickListener reads it by position, and
     * getModels returns it directly.
     */
    List<StatusFlags> items = new ArrayList<>();
    /**
     * Used for Glide loads and string lookups, and by the click listeners to start activities.
     */
    Context context;

    /**
     * A null list leaves the adapter empty. Otherwise the elements are copied, so later changes to
     * the caller's list do not reach the adapter.
     */
    public ContactListAdapter(List<StatusFlags> items, Context context) {
        if (items != null) {
            this.items.addAll(items);
        }
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // View type 2 is an employee row, 1 a department row
    @Override
    public int getItemViewType(int position) {
        return items.get(position).isVisible() ? 2 : 1;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Any viewType other than 1 gets the employee layout. This matches getItemViewType, which only
     * returns 1 or 2.
     */
    public ContactViewHolder createHolder(ViewGroup parent, int viewType) {
        ContactViewHolder holder;
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_item_department_list, parent, false);
            holder = new ContactViewHolder(v, 1);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_item_employee_list, parent, false);
            holder = new ContactViewHolder(v, 2);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(ContactViewHolder holder, int position) {
        if (items.get(position).isVisible()) {
            ApprovalDetail employee = (ApprovalDetail) items.get(position);
            // The unable label shows when the note is null or empty and is hidden otherwise.
            holder.unableLabel.setVisibility(TextUtils.isEmpty(employee.getNote()) ? View.VISIBLE : View.GONE);
            holder.employeeName.setText(employee.getStepName());
            // The avatar is loaded from getApproverName with animation off and cropped to a
            // circle. The default head image shows while it loads and if the load fails.
            Glide.with(context).load(employee.getApproverName()).placeholder(R.drawable.ic_default_head)
                    .error(R.drawable.ic_default_head).dontAnimate().transform(new CircleCropTransformation(context)).into(holder.avatar);
            String result = employee.getResult();
            if (!TextUtils.isEmpty(result)) {
                // The result is a comma-separated role list, and one to three roles fill that many
                // tags. For example, "A,B" sets roleText1 to A and roleText2 to B and hides
                // roleText3. split drops trailing empty parts, so "A," counts as one role. Four or
                // more roles hide all three tags.
                String[] roles = result.split(",");
                switch (roles.length) {
                    case 1:
                        holder.roleText1.setVisibility(View.VISIBLE);
                        holder.roleText1.setText(roles[0]);
                        holder.roleText2.setVisibility(View.GONE);
                        holder.roleText3.setVisibility(View.GONE);

                        // A role equal to the super_administrator string gets the admin
                        // background; any other role gets the common background.
                        holder.roleText1.setBackgroundResource(
                                context.getResources().getString(R.string.super_administrator).equals(roles[0])
                                        ? R.drawable.shape_tv_contact_role_admin : R.drawable.shape_tv_contact_role_other);
                        break;
                    case 2:
                        holder.roleText1.setVisibility(View.VISIBLE);
                        holder.roleText1.setText(roles[0]);
                        holder.roleText2.setVisibility(View.VISIBLE);
                        holder.roleText2.setText(roles[1]);
                        holder.roleText3.setVisibility(View.GONE);

                        holder.roleText1.setBackgroundResource(
                                context.getResources().getString(R.string.super_administrator).equals(roles[0])
                                        ? R.drawable.shape_tv_contact_role_admin : R.drawable.shape_tv_contact_role_other);
                        holder.roleText2.setBackgroundResource(
                                context.getResources().getString(R.string.super_administrator).equals(roles[1])
                                        ? R.drawable.shape_tv_contact_role_admin : R.drawable.shape_tv_contact_role_other);
                        break;
                    case 3:
                        holder.roleText1.setVisibility(View.VISIBLE);
                        holder.roleText1.setText(roles[0]);
                        holder.roleText2.setVisibility(View.VISIBLE);
                        holder.roleText2.setText(roles[1]);
                        holder.roleText3.setVisibility(View.VISIBLE);
                        holder.roleText3.setText(roles[2]);

                        holder.roleText1.setBackgroundResource(
                                context.getResources().getString(R.string.super_administrator).equals(roles[0])
                                        ? R.drawable.shape_tv_contact_role_admin : R.drawable.shape_tv_contact_role_other);
                        holder.roleText2.setBackgroundResource(
                                context.getResources().getString(R.string.super_administrator).equals(roles[1])
                                        ? R.drawable.shape_tv_contact_role_admin : R.drawable.shape_tv_contact_role_other);
                        holder.roleText3.setBackgroundResource(
                                context.getResources().getString(R.string.super_administrator).equals(roles[2])
                                        ? R.drawable.shape_tv_contact_role_admin : R.drawable.shape_tv_contact_role_other);
                        break;
                    default:
                        // Each branch sets the visibility of all three tags, because holders are
                        // reused and could otherwise keep tags from an earlier row.
                        holder.roleText1.setVisibility(View.GONE);
                        holder.roleText2.setVisibility(View.GONE);
                        holder.roleText3.setVisibility(View.GONE);
                        break;
                }
            } else {
                holder.roleText1.setVisibility(View.GONE);
                holder.roleText2.setVisibility(View.GONE);
                holder.roleText3.setVisibility(View.GONE);
            }

            // An employee row directly after a department row shows the wide divider as well as
            // the narrow one. Other employee rows, including one at position 0, show only the
            // narrow divider.
            if (position > 0 && !items.get(position - 1).isVisible()) {
                holder.wideDivider.setVisibility(View.VISIBLE);
                holder.narrowDivider.setVisibility(View.VISIBLE);
            } else {
                holder.wideDivider.setVisibility(View.GONE);
                holder.narrowDivider.setVisibility(View.VISIBLE);
            }

            // A new listener on each bind ties the avatar tap to this employee and replaces the
            // listener a reused holder had.
            holder.avatar.setOnClickListener(new AvatarClickListener(this, employee));
        } else {
            // Department rows show getDepartment as the name and getNote as the count text.
            LeaveApplyRecord department = (LeaveApplyRecord) items.get(position);
            holder.departmentName.setText(department.getDepartment());
            holder.departmentCount.setText(department.getNote());
        }

        // Both row kinds share this handler. It stores the position and looks up the item when the
        // row is tapped.
        holder.itemView.setOnClickListener(new ContactClickListener(this, position));
    }

    /**
     * Adds the new items to the end and redraws all rows. newItems must not be null, since addAll
     * is called on it directly.
     */
    public void appendItems(List<StatusFlags> newItems) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * The list is cleared first, so a null argument leaves it empty. All rows are redrawn either
     * way.
     */
    public void replaceItems(List<StatusFlags> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it reach the RecyclerView
     * only after a notify call.
     */
    public List<StatusFlags> getModels() {
        return items;
    }
}
