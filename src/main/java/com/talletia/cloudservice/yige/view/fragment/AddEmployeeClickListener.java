/*
 * Forwards clicks on the contact screen's add-employee view to ContactFragment.addEmployee, and
 * the debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.talletia.cloudservice.yige.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddEmployeeClickListener extends DebouncingOnClickListener {
    final ContactFragment$$ViewBinder binder;
    final ContactFragment fragment;

    AddEmployeeClickListener(ContactFragment$$ViewBinder binder, ContactFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.addEmployee();
    }
}
