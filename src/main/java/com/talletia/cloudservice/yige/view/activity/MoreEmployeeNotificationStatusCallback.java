/*
 * Applies a conversation notification status from RongIM to the notify switch on the employee info
 * screen. The switch is off only for DO_NOT_DISTURB; any other status, and also a failed query,
 * turns it on.
 */
package com.talletia.cloudservice.yige.view.activity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

class MoreEmployeeNotificationStatusCallback extends RongIMClient.ResultCallback {
    final MoreEmployeeInfoActivity activity;

    MoreEmployeeNotificationStatusCallback(MoreEmployeeInfoActivity activity) {
        this.activity = activity;
    }

    public void handleNotificationStatus(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
        // Returns early while the activity has no notify switch view.
        if (activity.notifySwitch == null) {
            return;
        }
        if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
            activity.notifySwitch.setSwitchStatus(false);
        } else {
            activity.notifySwitch.setSwitchStatus(true);
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        if (null != activity.notifySwitch) {
            activity.notifySwitch.setSwitchStatus(true);
        }
    }

    @Override
    public void onSuccess(Object o) {
        // The raw ResultCallback delivers Object, which is cast to ConversationNotificationStatus;
        // a value of another type throws ClassCastException.
        handleNotificationStatus((Conversation.ConversationNotificationStatus) o);
    }
}
