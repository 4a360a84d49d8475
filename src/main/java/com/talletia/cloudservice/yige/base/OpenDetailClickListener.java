/*
 * Click handler that only forwards to the apply activity's openFileDetails and keeps no state
 * besides that activity.
 */
package com.talletia.cloudservice.yige.base;

import android.view.View;

class OpenDetailClickListener implements View.OnClickListener {
    final BaseApplyActivity activity;

    OpenDetailClickListener(BaseApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openFileDetails();
    }
}
