/*
 * Sends the notify switch's new state to RongIM as the notification setting of the private
 * conversation with the employee; failures are shown by MoreEmployeeSetNotificationCallback.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.text.TextUtils;

import com.talletia.cloudservice.yige.view.widget.CustomSwitch;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

class MoreEmployeeNotificationSwitchListener implements CustomSwitch.OnStateChangeListener {
    final MoreEmployeeInfoActivity activity;

    MoreEmployeeNotificationSwitchListener(MoreEmployeeInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(boolean checkState) {
        // Returns without a request when the employee id is null or empty or RongIM has no
        // instance.
        if (TextUtils.isEmpty(activity.employeeUserId) || RongIM.getInstance() == null) {
            return;
        }

        // true maps to NOTIFY and false to DO_NOT_DISTURB, the reverse of how
        // MoreEmployeeNotificationStatusCallback reads a status back into the switch.
        Conversation.ConversationNotificationStatus notificationStatus = checkState ? Conversation.ConversationNotificationStatus.NOTIFY : Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
        RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, activity.employeeUserId, notificationStatus,
                new MoreEmployeeSetNotificationCallback(this));
    }
}
