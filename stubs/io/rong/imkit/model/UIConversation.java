// Stand-in for RongCloud IMKit/IMLib: one row of the conversation list: a Conversation with its title
// (from the app's user/group info), summary and how its unread state is shown.
package io.rong.imkit.model;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UIConversation {

    public enum UnreadRemindType { NO_REMIND, REMIND_ONLY, REMIND_WITH_COUNTING }

    private final Conversation conversation;
    private final String title;
    private final CharSequence content;
    private UnreadRemindType unreadType = UnreadRemindType.REMIND_WITH_COUNTING;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public UIConversation(Conversation conversation) {
        this.conversation = conversation;
        String id = conversation.getTargetId();
        String name = null;
        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE) {
            UserInfo user = RongIM.getUserInfo(id);
            name = user == null ? null : user.getName();
        } else {
            Group group = RongIM.getGroupInfo(id);
            name = group == null ? null : group.getName();
        }
        title = name == null ? id : name;
        MessageContent latest = conversation.getLatestMessage();
        IContainerItemProvider.MessageProvider template = latest == null ? null : RongIM.getMessageTemplate(latest.getClass());
        content = latest == null ? "" : template != null ? template.getContentSummary(latest) : latest.toString();
    }

    public Conversation.ConversationType getConversationType() { return conversation.getConversationType(); }

    public String getConversationTargetId() { return conversation.getTargetId(); }

    public String getUIConversationTitle() { return title; }

    public CharSequence getConversationContent() { return content; }

    public int getUnReadMessageCount() { return conversation.getUnreadMessageCount(); }

    public boolean isTop() { return conversation.isTop(); }

    public Conversation.ConversationNotificationStatus getNotificationStatus() { return conversation.getNotificationStatus(); }

    public UnreadRemindType getUnreadType() { return unreadType; }

    public void setUnreadType(UnreadRemindType unreadType) { this.unreadType = unreadType; }
}
