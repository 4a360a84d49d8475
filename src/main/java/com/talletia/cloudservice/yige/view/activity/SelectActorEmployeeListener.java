/*
 * Debounced click handler on the actor selection screen that calls the activity's selectEmployee
 * method. It keeps the view binder alongside the activity.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectActorEmployeeListener extends DebouncingOnClickListener {
    final SelectActorActivity activity;
    final SelectActorActivity$$ViewBinder binder;

    SelectActorEmployeeListener(SelectActorActivity$$ViewBinder selectActorActivity$$ViewBinder, SelectActorActivity selectActorActivity) {
        this.binder = selectActorActivity$$ViewBinder;
        this.activity = selectActorActivity;
    }

    @Override
    public void doClick(View view) {
        // Clicks the debouncing base class drops never reach selectEmployee.
        this.activity.selectEmployee();
    }
}
