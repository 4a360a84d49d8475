/*
 * Forwards a click on an attendance record row to the adapter's listener, passing the record at
 * the row's current position.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

class AttendanceRecordClickListener implements View.OnClickListener {
    final AttendanceRecordAdapter adapter;
    final AttendanceRecordAdapter.Holder holder;

    AttendanceRecordClickListener(AttendanceRecordAdapter adapter, AttendanceRecordAdapter.Holder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The position is read when the click happens, not when the row was bound, so the record
        // follows the holder's current place in the list.
        adapter.listener.onRecordClick(adapter.records.get(holder.getAdapterPosition()));
    }
}
