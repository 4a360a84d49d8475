// Stand-in for RongCloud IMKit/IMLib: told when "@" is typed in a conversation's input; true = handled.
package io.rong.imkit.mention;

import io.rong.imlib.model.Conversation;

public interface IMentionedInputListener {
    boolean onMentionedInput(Conversation.ConversationType conversationType, String targetId);
}
