package com.talletia.cloudservice.yige.view.fragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import rx.functions.Action1;

/**
 * Runs after the refresh delay: registers the unread count listener for the conversation types
 * the list shows.
 */
class MessageUnreadRegisterTask implements Action1<Long> {
    final MessageFragment fragment;

    MessageUnreadRegisterTask(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Long tick) {
        RongIM.getInstance().setOnReceiveUnreadCountChangedListener(fragment.unreadCountListener,
                Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP,
                Conversation.ConversationType.DISCUSSION, Conversation.ConversationType.SYSTEM);
    }
}
