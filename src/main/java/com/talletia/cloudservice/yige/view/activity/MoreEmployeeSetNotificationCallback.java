/*
 * Result handler for the notification-setting request from MoreEmployeeNotificationSwitchListener:
 * success changes nothing, and an error shows a fail-state loading dialog with the set_failed
 * message through that listener's activity.
 */
package com.talletia.cloudservice.yige.view.activity;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

class MoreEmployeeSetNotificationCallback extends RongIMClient.ResultCallback {
    final MoreEmployeeNotificationSwitchListener outer;

    MoreEmployeeSetNotificationCallback(MoreEmployeeNotificationSwitchListener outer) {
        this.outer = outer;
    }

    public void handleNotificationStatus(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        outer.activity.showLoading(LoadingDialog.LoadingState.STATE_FAIL, outer.activity.getResources().getString(R.string.set_failed));
    }

    @Override
    public void onSuccess(Object o) {
        // The raw ResultCallback delivers Object, which is cast to ConversationNotificationStatus
        // before being passed to the empty handler; a value of another type throws here.
        handleNotificationStatus((Conversation.ConversationNotificationStatus) o);
    }
}
