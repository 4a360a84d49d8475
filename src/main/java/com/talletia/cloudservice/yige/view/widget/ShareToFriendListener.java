/*
 * Share-to-chat button: sends the blurred result view to a single chat session, then closes the
 * clocking dialog.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.view.View;

class ShareToFriendListener implements View.OnClickListener {

    final ClockingDialog owner;

    ShareToFriendListener(ClockingDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.shareImage(owner.totalResultView, false);
        owner.dismiss();
    }
}
