/*
 * Debounced click handler on the actor selection screen that calls the activity's selectHr method.
 * It holds the activity and its view binder.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectActorHrListener extends DebouncingOnClickListener {
    final SelectActorActivity activity;
    final SelectActorActivity$$ViewBinder binder;

    SelectActorHrListener(SelectActorActivity$$ViewBinder selectActorActivity$$ViewBinder, SelectActorActivity selectActorActivity) {
        this.binder = selectActorActivity$$ViewBinder;
        this.activity = selectActorActivity;
    }

    @Override
    public void doClick(View view) {
        // A second tap before the base class re-enables clicks does not call selectHr again.
        this.activity.selectHr();
    }
}
