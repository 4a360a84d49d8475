/*
 * Receives the notification status queried for a private conversation and shows it on the
 * activity's messageNotice switch.
 */
package com.talletia.cloudservice.yige.view.activity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Sets the notification switch of a private conversation: on unless the status is
 * DO_NOT_DISTURB; a failed query shows it on.
 */
class NotificationStatusCallback extends RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> {
    final PrivateConversationInfoActivity activity;

    NotificationStatusCallback(PrivateConversationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Conversation.ConversationNotificationStatus status) {
        // Every status except DO_NOT_DISTURB, such as NOTIFY, turns the switch on.
        activity.messageNotice.setSwitchStatus(status != Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // On error the switch is set on, the same state NOTIFY gives.
        activity.messageNotice.setSwitchStatus(true);
    }
}
