/*
 * Changes how the IM kit's conversation list binds rows: discussion conversations show their
 * unread state as a reminder only. All other binding and view creation is left to the base
 * adapter.
 */
package com.talletia.cloudservice.yige.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

public class ConversationAdapter extends ConversationListAdapter {
    public ConversationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(View v, int position, UIConversation data) {

        // The unread type is set on the data before super.bindView, so the base binding already
        // uses the new setting.
        if (data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)) {
            data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
        }
        super.bindView(v, position, data);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {

        View v = super.newView(context, position, group);
        return v;
    }
}
