/*
 * Carries one place's name and list position into its delete confirmation, so OK deletes that
 * place.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * OK in the delete dialog of a clock place: deletes that place.
 */
class PlaceSettingsItemClickListener implements View.OnClickListener {
    final PlaceSettingsActivity activity;
    final String placeName;
    final int position;

    PlaceSettingsItemClickListener(PlaceSettingsActivity activity, String placeName, int position) {
        this.activity = activity;
        this.placeName = placeName;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Both values are the ones captured when the listener was built; they are not looked up
        // again at tap time.
        activity.deletePlace(placeName, position);
    }
}
