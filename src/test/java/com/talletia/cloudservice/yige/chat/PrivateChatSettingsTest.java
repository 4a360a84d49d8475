/*
 * Sends one text message in a private chat, then works each setting on its info page and checks
 * the IM store after each step. Pinning is checked on the user's conversation list, and muting and
 * unmuting on the notification status. Clearing needs a confirm in a dialog. The message has to
 * exist first, or the pinned conversation and the clearing would have nothing to act on.
 */
package com.talletia.cloudservice.yige.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.contacts.ContactsCase;
import com.talletia.cloudservice.yige.view.activity.ConversationActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.PrivateConversationInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imlib.MemoryCloud;
import io.rong.imlib.model.Conversation;

/** A text message is sent in a private chat; its settings pin, mute and clear the chat. */
public class PrivateChatSettingsTest extends ContactsCase {
    @Test
    public void settingsPinMuteAndClearTheChat() {
        MemoryCloud.reset();
        logIn("13800000003");
        start(MainActivity.class);
        waitFor(() -> MemoryCloud.currentUserId() != null);
        String me = MemoryCloud.currentUserId();
        String colleague = server.employeeId("13800000002", server.seedCompanyCode());
        Uri uri = Uri.parse("rong://com.talletia.cloudservice.yige/conversation/private?targetId=" + colleague + "&title=李明");
        ConversationActivity chat = start(ConversationActivity.class, new Intent(Intent.ACTION_VIEW, uri));
        View root = chat.getWindow().getDecorView();
        type((EditText) root.findViewWithTag("rong_input"), "下午开会");
        tap(root.findViewWithTag("rong_send"));
        // Exactly one stored message proves the send went through before the settings are tried.
        assertEquals(1, MemoryCloud.messages(me, Conversation.ConversationType.PRIVATE, colleague).size());

        click(chat, R.id.right_image);
        PrivateConversationInfoActivity info = start(PrivateConversationInfoActivity.class, nextStarted(chat));
        touch(info.findViewById(R.id.top_switch));
        // This is the only conversation the user has, so index 0 is this chat.
        waitFor(() -> MemoryCloud.conversations(me).get(0).isTop());
        touch(info.findViewById(R.id.message_notice));
        waitFor(() -> MemoryCloud.getNotificationStatus(me, Conversation.ConversationType.PRIVATE, colleague)
                == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
        // a quick swipe of the switch back on lets the chat notify again
        View notice = info.findViewById(R.id.message_notice);
        // The two numbers come from the switch's size: for a switch 40 high and 100 wide they are
        // 21 and 99, just past the middle and just inside the right edge.
        swipe(notice, notice.getHeight() / 2 + 1, notice.getWidth() - 1);
        waitFor(() -> MemoryCloud.getNotificationStatus(me, Conversation.ConversationType.PRIVATE, colleague)
                == Conversation.ConversationNotificationStatus.NOTIFY);
        click(info, R.id.clear_message_history);
        // Nothing is cleared until the dialog's positive button is pressed.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive));
        waitFor(() -> MemoryCloud.messages(me, Conversation.ConversationType.PRIVATE, colleague).isEmpty());
    }
}
