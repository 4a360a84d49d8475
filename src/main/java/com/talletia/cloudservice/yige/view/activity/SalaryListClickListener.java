/*
 * Plain click handler with no debounce. It shows the shared loading dialog on the salary list
 * activity and then reloads salaries from page 0.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import com.talletia.cloudservice.yige.view.widget.DialogManager;

class SalaryListClickListener implements View.OnClickListener {
    final SalaryListActivity activity;

    SalaryListClickListener(SalaryListActivity salaryListActivity) {
        this.activity = salaryListActivity;
    }

    @Override
    public void onClick(View v) {
        DialogManager.getInstance().showLoading(this.activity, null);
        // Page 0 restarts the list from its beginning.
        this.activity.loadSalaries(0);
    }
}
