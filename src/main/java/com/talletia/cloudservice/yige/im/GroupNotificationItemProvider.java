/*
 * Renders group notifications in a conversation list. newView() creates a centred TextView, and
 * bindView() fills it with the text from getContentSummary().
 */
package com.talletia.cloudservice.yige.im;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.message.GroupNotificationMessage;

/**
 * Shows a group notification (member joined, group renamed...) as one centred line of text.
 */
public class GroupNotificationItemProvider extends IContainerItemProvider.MessageProvider<GroupNotificationMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * The cast relies on the view having been created by newView().
     */
    @Override
    public void bindView(View view, int position, GroupNotificationMessage content, Message message) {
        ((TextView) view).setText(getContentSummary(content));
    }

    @Override
    public Spannable getContentSummary(GroupNotificationMessage data) {
        // A null message is shown as empty text rather than passed to setText.
        return new SpannableString(data.getMessage() == null ? "" : data.getMessage());
    }
}
