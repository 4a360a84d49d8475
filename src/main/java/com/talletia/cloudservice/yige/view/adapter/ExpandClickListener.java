/*
 * Opens or closes a day row's record list when its header is tapped, and rotates the arrow on each
 * handled tap. It extends DebouncedClickListener and does its work in onDebouncedClick.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.ui.listener.DebouncedClickListener;
import com.talletia.cloudservice.yige.modle.LeaveApplyInfo;
import com.talletia.cloudservice.yige.transform.ViewAnimations;

class ExpandClickListener extends DebouncedClickListener {
    final DayStateAdapter adapter;
    final DayStateAdapter.Holder holder;
    final LeaveApplyInfo item;

    ExpandClickListener(DayStateAdapter adapter, DayStateAdapter.Holder holder, LeaveApplyInfo item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onDebouncedClick(View v) {
        ViewAnimations.toggleRotation(holder.arrow);
        // The list opens only if it is hidden and the day has records; in every other case it is
        // hidden. So a day with no records stays closed even though the arrow still rotates.
        if (holder.record.getVisibility() != View.VISIBLE && !item.getItems().isEmpty()) {
            holder.record.setVisibility(View.VISIBLE);
        } else {
            holder.record.setVisibility(View.GONE);
        }
    }
}
