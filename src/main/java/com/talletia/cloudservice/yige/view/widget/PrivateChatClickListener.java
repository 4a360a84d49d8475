/*
 * Click handler for one item of MoreMenuPopup. It starts SelectRongCloudPersonActivity from the
 * given activity with the selectGroupList extra, then dismisses the popup so the menu does not
 * stay over the new screen.
 */
package com.talletia.cloudservice.yige.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talletia.cloudservice.yige.view.activity.SelectRongCloudPersonActivity;

class PrivateChatClickListener implements View.OnClickListener {

    final MoreMenuPopup popup;

    final Activity activity;

    PrivateChatClickListener(MoreMenuPopup popup, Activity activity) {
        this.popup = popup;
        this.activity = activity;
    }

    /**
     * Starts the selection screen with selectGroupList set to 3 (single-select private chat), then closes the menu.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(new Intent(activity, SelectRongCloudPersonActivity.class));
        intent.putExtra("selectGroupList", 3);
        activity.startActivity(intent);
        popup.dismiss();
    }
}
