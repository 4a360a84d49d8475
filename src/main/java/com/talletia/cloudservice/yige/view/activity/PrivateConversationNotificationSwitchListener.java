/*
 * Sends a private conversation's notification setting to RongIM when its switch changes. Switch on
 * maps to NOTIFY, and the phone number from conversationInfo is the target id. Nothing is sent
 * without a phone or a RongIM instance. Only a failure is reported, as the set_failed message.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.text.TextUtils;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.CustomSwitch;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The notification switch of a private conversation: off means DO_NOT_DISTURB.
 */
class PrivateConversationNotificationSwitchListener implements CustomSwitch.OnStateChangeListener {
    final PrivateConversationInfoActivity activity;

    PrivateConversationNotificationSwitchListener(PrivateConversationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(boolean enabled) {
        // TextUtils.isEmpty treats a null phone and an empty one alike. In both cases, as with no
        // RongIM instance, no request is made.
        if (TextUtils.isEmpty(activity.conversationInfo.getPhone()) || RongIM.getInstance() == null) {
            return;
        }
        Conversation.ConversationNotificationStatus status = enabled
                ? Conversation.ConversationNotificationStatus.NOTIFY
                : Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
        // Asynchronous. The switch has already moved to the new state, so onSuccess has nothing to
        // update.
        RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE,
                activity.conversationInfo.getPhone(), status,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus result) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // On failure only the message is shown; the switch is not turned back.
                        activity.showLoading(LoadingDialog.LoadingState.STATE_FAIL,
                                activity.getResources().getString(R.string.set_failed));
                    }
                });
    }
}
