/*
 * Performs the confirmed delete of a row and all its descendants when the dialog's positive button
 * is pressed.
 */
package com.talletia.cloudservice.yige.view.adapter.department;

import android.view.View;

import com.talletia.cloudservice.yige.modle.LeaveApplyRecord;

import java.util.List;

class DeleteConfirmListener implements View.OnClickListener {
    final int position;
    final DepartmentAdapter adapter;

    DeleteConfirmListener(DepartmentAdapter mViewHolder, int position) {
        this.adapter = mViewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position was captured when the dialog opened, so it is checked against the current
        // size first.
        if (position < this.adapter.items.size()) {
            List<LeaveApplyRecord> children = this.adapter.findChildren(position);
            // Descendants sit after the parent, so removing them first leaves the parent at
            // position; e.g. a parent at 2 with two children loses rows 2 to 4 and reports range
            // (2, 3).
            this.adapter.items.removeAll(children);
            this.adapter.items.remove(position);
            this.adapter.notifyItemRangeRemoved(position, children.size() + 1);
        }
    }
}
