/*
 * Opens the system location settings screen from AttendanceActivity when tapped.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * The "open" button of the location-off dialog: opens the system location settings.
 */
class OpenGpsListener implements View.OnClickListener {
    final AttendanceActivity activity;

    OpenGpsListener(AttendanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The activity is not finished, so going back from settings returns to it.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
