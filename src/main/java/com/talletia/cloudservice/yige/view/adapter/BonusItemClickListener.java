/*
 * Opens the bonus details screen when a row is clicked, but only for items whose isSelected is
 * true. The organizer goes in as "id" and the location as "bonusCount".
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Intent;
import android.view.View;

import com.talletia.cloudservice.yige.modle.EventInfo;
import com.talletia.cloudservice.yige.view.activity.BonusDetailsActivity;

class BonusItemClickListener implements View.OnClickListener {
    final EventInfo item;
    final BonusListAdapter adapter;

    BonusItemClickListener(BonusListAdapter adapter, EventInfo detail) {
        this.adapter = adapter;
        this.item = detail;
    }

    @Override
    public void onClick(View v) {
        // Rows that are not selected ignore the click. This matches the adapter, which shows the
        // arrow only on selected rows.
        if (item.isSelected()) {
            Intent i = new Intent();
            i.setClass(adapter.context, BonusDetailsActivity.class);
            i.putExtra("title", item.getDescription());
            i.putExtra("id", item.getOrganizer());
            i.putExtra("bonusCount", item.getLocation());
            adapter.context.startActivity(i);
        }
    }
}
