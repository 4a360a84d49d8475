/*
 * Debounced click handler on the actor selection screen that moves on by calling the activity's
 * nextStep method. It holds the activity and its view binder.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectActorNextListener extends DebouncingOnClickListener {
    final SelectActorActivity activity;
    final SelectActorActivity$$ViewBinder binder;

    SelectActorNextListener(SelectActorActivity$$ViewBinder selectActorActivity$$ViewBinder, SelectActorActivity selectActorActivity) {
        this.binder = selectActorActivity$$ViewBinder;
        this.activity = selectActorActivity;
    }

    @Override
    public void doClick(View view) {
        // The debounce keeps a quick double tap from calling nextStep twice.
        this.activity.nextStep();
    }
}
