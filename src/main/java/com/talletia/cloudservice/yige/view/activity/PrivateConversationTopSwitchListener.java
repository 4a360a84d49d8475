/*
 * Sends a private conversation's pin state to RongIM when its switch changes, using the phone
 * number from conversationInfo as the target id. Nothing is sent without a phone or a RongIM
 * instance. Only a failure is reported, as set_conversation_top_fail.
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
 * The pin switch of a private conversation.
 */
class PrivateConversationTopSwitchListener implements CustomSwitch.OnStateChangeListener {
    final PrivateConversationInfoActivity activity;

    PrivateConversationTopSwitchListener(PrivateConversationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(boolean isOn) {
        // TextUtils.isEmpty treats a null phone and an empty one alike. In both cases, as with no
        // RongIM instance, no request is made.
        if (TextUtils.isEmpty(activity.conversationInfo.getPhone()) || RongIM.getInstance() == null) {
            return;
        }
        // isOn is passed straight through: true pins the conversation and false unpins it. The
        // call returns before the result arrives.
        RongIM.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE,
                activity.conversationInfo.getPhone(), isOn, new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // On failure only the message is shown; the switch keeps the state the
                        // user chose.
                        activity.showLoading(LoadingDialog.LoadingState.STATE_FAIL,
                                activity.getResources().getString(R.string.set_conversation_top_fail));
                    }
                });
    }
}
