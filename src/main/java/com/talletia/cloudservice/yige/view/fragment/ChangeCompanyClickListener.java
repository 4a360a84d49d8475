/*
 * Routes clicks on the work screen's company switcher to WorkFragment.showChangeCompany, which
 * opens the company popup, and the debouncing base class filters out rapid repeat clicks.
 */
package com.talletia.cloudservice.yige.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeCompanyClickListener extends DebouncingOnClickListener {
    final WorkFragment$$ViewBinder binder;
    final WorkFragment fragment;

    ChangeCompanyClickListener(WorkFragment$$ViewBinder binder, WorkFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.showChangeCompany();
    }
}
