/*
 * Clears the stored messages of a private conversation through RongIM when OK is tapped, then
 * reports the outcome on the activity's loading dialog. The target is read from the activity's
 * conversationInfo at tap time, so it is whatever conversation the activity holds then.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.view.View;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * OK in the clear-history dialog of a private conversation: clears the messages with the target
 * and reports the outcome.
 */
class ClearMessagesClickListener implements View.OnClickListener {
    final PrivateConversationInfoActivity activity;

    ClearMessagesClickListener(PrivateConversationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The phone number serves as the private conversation's target id. The call returns at
        // once and the result arrives later on one of the two callbacks.
        RongIM.getInstance().clearMessages(Conversation.ConversationType.PRIVATE, activity.conversationInfo.getPhone(),
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean cleared) {
                        // Any onSuccess shows the success state; the cleared flag is not
                        // consulted.
                        activity.showLoading(LoadingDialog.LoadingState.STATE_SUCCEED,
                                activity.getResources().getString(R.string.clear_message_history_success));
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // The error code is dropped; the user sees only the generic failure text.
                        activity.showLoading(LoadingDialog.LoadingState.STATE_FAIL,
                                activity.getResources().getString(R.string.clear_message_history_fail));
                    }
                });
    }
}
