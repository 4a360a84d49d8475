// Stand-in for RongCloud IMKit/IMLib: adapter of the conversation list: rows are TextViews showing title,
// pin/mute marks, unread count (or a dot for REMIND_ONLY) and the latest message summary.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

public class ConversationListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIConversation> items = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        items.clear();
    }

    public void addCollection(List<UIConversation> conversations) {
        items.addAll(conversations);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView
                : newView(context != null ? context : parent.getContext(), position, parent);
        bindView(v, position, getItem(position));
        return v;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        TextView v = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        v.setPadding(pad, pad, pad, pad);
        return v;
    }

    protected void bindView(View v, int position, UIConversation data) {
        StringBuilder text = new StringBuilder(data.getUIConversationTitle());
        if (data.isTop()) {
            text.append(" [top]");
        }
        if (data.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
            text.append(" [muted]");
        }
        int unread = data.getUnReadMessageCount();
        if (unread > 0 && data.getUnreadType() == UIConversation.UnreadRemindType.REMIND_WITH_COUNTING) {
            text.append(" (").append(unread).append(')');
        } else if (unread > 0 && data.getUnreadType() == UIConversation.UnreadRemindType.REMIND_ONLY) {
            text.append(" \u2022");
        }
        text.append('\n').append(data.getConversationContent());
        ((TextView) v).setText(text);
    }
}
