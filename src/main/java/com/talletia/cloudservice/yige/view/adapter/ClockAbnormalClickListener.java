/*
 * Passes a click on an abnormal-clock row to the adapter's listener, with the item at the row's
 * current position.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

class ClockAbnormalClickListener implements View.OnClickListener {
    final ClockAbnormalAdapter adapter;
    final ClockAbnormalAdapter.Holder holder;

    ClockAbnormalClickListener(ClockAbnormalAdapter adapter, ClockAbnormalAdapter.Holder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The listener is optional. When none is set, the click does nothing.
        if (null != adapter.listener) {
            adapter.listener.onAbnormalClick(adapter.items.get(holder.getAdapterPosition()));
        }
    }
}
