package com.talletia.cloudservice.yige.view.fragment;

import com.talletia.cloudservice.yige.im.RongHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.message.GroupNotificationMessage;

/**
 * Watches incoming messages for a group rename notice ("<changeGroupNameText><new name>") and
 * stores the new name for that group. Every message still gets RongIM's own handling.
 */
class MessageSystemNotifyListener implements RongIM.OnReceiveMessageListener {
    final MessageFragment fragment;
    final String changeGroupNameText;

    MessageSystemNotifyListener(MessageFragment fragment, String changeGroupNameText) {
        this.fragment = fragment;
        this.changeGroupNameText = changeGroupNameText;
    }

    @Override
    public boolean onReceived(Message message, int left) {
        if (message.getContent() instanceof GroupNotificationMessage) {
            String text = ((GroupNotificationMessage) message.getContent()).getMessage();
            int index = text == null ? -1 : text.indexOf(changeGroupNameText);
            if (index >= 0) {
                RongHelper.updateGroupInfo(message.getTargetId(), text.substring(index + changeGroupNameText.length()).trim());
            }
        }
        return false;
    }
}
