/*
 * Reports a company row click to the adapter's listener with the item that row was bound to.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.view.View;

import com.talletia.cloudservice.yige.modle.ListItem;

class CompanyItemClickListener implements View.OnClickListener {
    final CompanyAdapter adapter;
    final ListItem item;

    CompanyItemClickListener(CompanyAdapter adapter, ListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding still receives clicks.
        if (adapter.listener != null) {
            adapter.listener.onCompanySelected(item);
        }
    }
}
