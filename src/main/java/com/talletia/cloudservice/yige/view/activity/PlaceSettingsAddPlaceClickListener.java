/*
 * Sends taps on the add button to PlaceSettingsActivity.addPlace through ButterKnife's debouncing
 * base class.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards a tap to PlaceSettingsActivity.addPlace.
 */
class PlaceSettingsAddPlaceClickListener extends DebouncingOnClickListener {
    final PlaceSettingsActivity$$ViewBinder binder;
    final PlaceSettingsActivity activity;

    PlaceSettingsAddPlaceClickListener(PlaceSettingsActivity$$ViewBinder binder, PlaceSettingsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // A quick double tap reaches addPlace once, because ButterKnife drops clicks until its
        // reset runs on the main thread.
        activity.addPlace();
    }
}
