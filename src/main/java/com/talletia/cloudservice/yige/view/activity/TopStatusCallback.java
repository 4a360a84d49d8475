/*
 * Async result handler for a RongIMClient conversation lookup that sets the topSwitch on the
 * private-conversation info screen.
 */
package com.talletia.cloudservice.yige.view.activity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Sets the pin switch of a private conversation from its isTop state; a failed query turns it
 * off.
 */
class TopStatusCallback extends RongIMClient.ResultCallback<Conversation> {
    final PrivateConversationInfoActivity activity;

    TopStatusCallback(PrivateConversationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Conversation conversation) {
        // A null result leaves the switch as it was rather than forcing it off.
        if (conversation != null) {
            activity.topSwitch.setSwitchStatus(conversation.isTop());
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        activity.topSwitch.setSwitchStatus(false);
    }
}
