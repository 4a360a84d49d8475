/*
 * Drives the colleague's "more" page and checks each switch against the in-memory IM state rather
 * than the screen. The test logs in, waits for the IM user to be set, then opens the page for the
 * colleague. It toggles the block switch on, turns on do-not-disturb, and toggles block off again,
 * waiting each time until the IM store agrees.
 */
package com.talletia.cloudservice.yige.chat;

import android.content.Intent;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.contacts.ContactsCase;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.MoreEmployeeInfoActivity;

import org.junit.Test;

import io.rong.imlib.MemoryCloud;
import io.rong.imlib.model.Conversation;

/** The colleague's "more" page blocks them and mutes their chat in IM. */
public class ContactImSettingsTest extends ContactsCase {
    @Test
    public void switchesBlockAndMuteTheColleague() {
        MemoryCloud.reset();
        logIn("13800000003");
        start(MainActivity.class);
        waitFor(() -> MemoryCloud.currentUserId() != null);
        // Read only after the wait above, so the id used in every later check is the logged-in
        // user's and not null.
        String me = MemoryCloud.currentUserId();
        String colleague = server.employeeId("13800000002", server.seedCompanyCode());
        MoreEmployeeInfoActivity more = start(MoreEmployeeInfoActivity.class, new Intent().putExtra("employeeUserId", colleague));
        touch(more.findViewById(R.id.black_list_switch));
        waitFor(() -> MemoryCloud.isBlacklisted(me, colleague));
        touch(more.findViewById(R.id.message_notify));
        waitFor(() -> MemoryCloud.getNotificationStatus(me, Conversation.ConversationType.PRIVATE, colleague)
                == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
        // A second touch on the same switch must undo the block, so this checks that the switch
        // works in both directions.
        touch(more.findViewById(R.id.black_list_switch));
        waitFor(() -> !MemoryCloud.isBlacklisted(me, colleague));
    }
}
