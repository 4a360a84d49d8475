/*
 * Share-to-timeline button: sends the blurred result view to the timeline scene, then closes the
 * clocking dialog.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.view.View;

class ShareToMomentsListener implements View.OnClickListener {

    final ClockingDialog owner;

    ShareToMomentsListener(ClockingDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.shareImage(owner.totalResultView, true);
        owner.dismiss();
    }
}
