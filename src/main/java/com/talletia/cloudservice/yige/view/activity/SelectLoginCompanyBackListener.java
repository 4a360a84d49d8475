/*
 * Debounced click handler on the company selection screen that calls the activity's
 * showPreviousCompany method. It holds both the activity and its view binder.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectLoginCompanyBackListener extends DebouncingOnClickListener {
    final SelectLoginCompanyActivity activity;
    final SelectLoginCompanyActivity$$ViewBinder binder;

    SelectLoginCompanyBackListener(SelectLoginCompanyActivity$$ViewBinder selectLoginCompanyActivity$$ViewBinder, SelectLoginCompanyActivity selectLoginCompanyActivity) {
        this.binder = selectLoginCompanyActivity$$ViewBinder;
        this.activity = selectLoginCompanyActivity;
    }

    @Override
    public void doClick(View view) {
        // Taps that arrive before the debouncing base class re-enables clicks are dropped, so one
        // press steps back once.
        this.activity.showPreviousCompany();
    }
}
