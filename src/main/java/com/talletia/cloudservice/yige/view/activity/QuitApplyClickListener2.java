/*
 * Runs QuitApplyActivity's scheduleSetup again when tapped.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

/**
 * Tapping the title bar's retry text loads the form data again.
 */
class QuitApplyClickListener2 implements View.OnClickListener {
    final QuitApplyActivity activity;

    QuitApplyClickListener2(QuitApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No data is passed; each tap calls scheduleSetup once more.
        activity.scheduleSetup();
    }
}
