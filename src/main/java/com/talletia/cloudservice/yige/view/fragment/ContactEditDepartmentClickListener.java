package com.talletia.cloudservice.yige.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards a tap to ContactFragment.editDepartment.
 */
class ContactEditDepartmentClickListener extends DebouncingOnClickListener {
    final ContactFragment$$ViewBinder binder;
    final ContactFragment fragment;

    ContactEditDepartmentClickListener(ContactFragment$$ViewBinder binder, ContactFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.editDepartment();
    }
}
