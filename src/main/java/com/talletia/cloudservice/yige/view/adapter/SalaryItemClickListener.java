/*
 * Opens the salary details screen for the clicked salary row. It passes the item name as "title",
 * the code as "monthTotal" and the item's sub-items, wrapped in a SalaryDetails, as "details".
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Intent;
import android.view.View;

import com.talletia.cloudservice.yige.modle.SalaryDetails;
import com.talletia.cloudservice.yige.modle.WorkRecord;
import com.talletia.cloudservice.yige.view.activity.SalaryDetailsActivity;

class SalaryItemClickListener implements View.OnClickListener {
    final SalaryListAdapter2 adapter;
    final WorkRecord item;

    SalaryItemClickListener(SalaryListAdapter2 adapter, WorkRecord detail) {
        this.adapter = adapter;
        this.item = detail;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent();
        i.putExtra("title", item.getName());
        // The sub-items are wrapped in a SalaryDetails object so they go into the intent as a
        // single "details" extra.
        SalaryDetails details = new SalaryDetails();
        details.setItems(item.getItems());
        i.putExtra("details", details);
        i.putExtra("monthTotal", item.getCode());
        i.setClass(adapter.context, SalaryDetailsActivity.class);
        adapter.context.startActivity(i);
    }
}
