/*
 * Starts a private chat from the colleague's card and sends a message, then logs in as the
 * colleague to check the message tab. The chat intent from the card is first checked to resolve to
 * exactly one activity, so the app's own conversation screen handles it. On the colleague's side,
 * the conversation list and the unread badge must both reflect the single message.
 */
package com.talletia.cloudservice.yige.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.contacts.ContactsCase;
import com.talletia.cloudservice.yige.view.activity.ConversationActivity;
import com.talletia.cloudservice.yige.view.activity.EmployeeInfoActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.fragment.MessageFragment;

import org.junit.Test;

import java.util.List;

import io.rong.imlib.MemoryCloud;

/** A private chat started from the colleague card; the message reaches the colleague's list and badge. */
public class PrivateChatTest extends ContactsCase {
    @Test
    public void messageReachesTheColleaguesConversationList() {
        MemoryCloud.reset();
        logIn("13800000003");
        start(MainActivity.class);
        waitFor(() -> MemoryCloud.currentUserId() != null);
        Intent intent = new Intent().putExtra("userId", server.employeeId("13800000002", server.seedCompanyCode()));
        EmployeeInfoActivity card = start(EmployeeInfoActivity.class, intent);
        // The card loads its data from the server, so the test waits for the name before it uses
        // the send button.
        waitFor(() -> text(card.getWindow().getDecorView(), R.id.name).equals("李明"));
        click(card, R.id.send_message);
        Intent chat = nextStarted(card);
        // Exactly one match means the intent opens the conversation screen directly, with no
        // chooser.
        List<ResolveInfo> opens = card.getPackageManager().queryIntentActivities(chat, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(1, opens.size());
        assertEquals(ConversationActivity.class.getName(), opens.get(0).activityInfo.name);
        ConversationActivity conversation = start(ConversationActivity.class, chat);
        View root = conversation.getWindow().getDecorView();
        type((EditText) root.findViewWithTag("rong_input"), "你好，李明");
        tap(root.findViewWithTag("rong_send"));

        // The same test switches accounts, so what follows is seen through the colleague's
        // session.
        logIn("13800000002");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.message);
        ListView list = (ListView) fragment(main, MessageFragment.class).getView().findViewWithTag("rong_conversation_list");
        // One conversation, the one from the sender.
        waitFor(() -> list.getAdapter().getCount() == 1);
        waitFor(() -> main.findViewById(R.id.message_count).getVisibility() == View.VISIBLE);
        // The badge shows the count of unread messages, here the single message sent above.
        assertEquals("1", text(main.getWindow().getDecorView(), R.id.message_count));
    }
}
