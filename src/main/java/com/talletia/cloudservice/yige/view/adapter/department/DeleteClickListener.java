/*
 * Handles a tap on a row's delete icon by choosing one of three outcomes from the tapped record:
 * refuse with a dialog, remove the row at once, or ask for confirmation first.
 */
package com.talletia.cloudservice.yige.view.adapter.department;

import android.view.View;

import com.talletia.cloudservice.yige.modle.LeaveApplyRecord;

class DeleteClickListener implements View.OnClickListener {
    final DepartmentAdapter.DepartmentHolder holder;
    final DepartmentAdapter adapter;

    DeleteClickListener(DepartmentAdapter mViewHolder, DepartmentAdapter.DepartmentHolder holder) {
        this.adapter = mViewHolder;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read at tap time, so the choice follows whichever record the recycled
        // holder shows now.
        int adapterPosition = this.holder.getAdapterPosition();
        LeaveApplyRecord item = (LeaveApplyRecord)this.adapter.items.get(adapterPosition);
        int note = 0;

        try {
            note = Integer.parseInt(item.getNote());
        } catch (Exception e) {
            // not a number: treated as zero
        }

        // For example a note of "3" blocks deletion, while "abc" or "0" falls through. A
        // department that is exactly the empty string, as addItem creates, is removed without a
        // dialog; a null department still asks.
        if (note > 0) {
            this.adapter.showDeleteDisabledDialog();
        } else if ("".equals(item.getDepartment())) {
            this.adapter.items.remove(adapterPosition);
            this.adapter.notifyItemRemoved(adapterPosition);
        } else {
            this.adapter.showDeleteConfirm(adapterPosition);
        }

    }
}
