package com.talletia.cloudservice.yige.view.fragment;

import io.rong.imkit.RongIM;

/**
 * Shows RongIM's unread message count as the badge of the message tab.
 */
class MessageUnreadCountListener implements RongIM.OnReceiveUnreadCountChangedListener {
    final MessageFragment fragment;

    MessageUnreadCountListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMessageIncreased(int count) {
        if (fragment.activity != null) {
            fragment.activity.setMessageCount(count);
        }
    }
}
