/*
 * Expands or collapses an abnormal-clock row's record area on a debounced click, rotating the
 * row's arrow each time.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.ui.listener.DebouncedClickListener;
import com.talletia.cloudservice.yige.modle.AbnormalClockItem;
import com.talletia.cloudservice.yige.transform.ViewAnimations;

class ExpandToggleListener extends DebouncedClickListener {
    final ClockAbnormalAdapter adapter;
    final ClockAbnormalAdapter.Holder holder;
    final AbnormalClockItem item;

    ExpandToggleListener(ClockAbnormalAdapter adapter, ClockAbnormalAdapter.Holder holder, AbnormalClockItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onDebouncedClick(View v) {
        ViewAnimations.toggleRotation(holder.arrow);
        // The record area is hidden when it is already visible or when the item has no sub-items,
        // and shown otherwise. The arrow rotates in every case, so for an empty item it turns
        // while the area stays hidden.
        if(holder.record.getVisibility()==View.VISIBLE||item.getItems().isEmpty()){
            holder.record.setVisibility(View.GONE);
        }else {
            holder.record.setVisibility(View.VISIBLE);
        }
        // switch visibility
    }
}
