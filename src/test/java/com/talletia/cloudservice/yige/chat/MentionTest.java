/*
 * Opens a group chat and types "@" to check the member list the app gives to the mention feature.
 * The list must leave out the current user and keep the order of the group.
 */
package com.talletia.cloudservice.yige.chat;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.contacts.ContactsCase;
import com.talletia.cloudservice.yige.view.activity.ConversationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import io.rong.imkit.mention.RongMentionManager;

/** "@" in a group chat lists the other members the app loaded (queryGroup); the pick is written after the "@". */
public class MentionTest extends ContactsCase {
    @Test
    public void atListsTheGroupMembers() {
        ConversationActivity chat = groupChat();
        // Until the chat has registered itself as the mention listener, typing "@" would open no
        // list.
        waitFor(() -> RongMentionManager.getInstance().getMentionedInputListener() == chat);

        EditText input = (EditText) chat.getWindow().getDecorView().findViewWithTag("rong_input");
        type(input, "@");
        ListView names = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        // The group has three members; two entries means the user typing is left out.
        assertEquals(2, names.getAdapter().getCount());
        assertEquals("王芳", names.getAdapter().getItem(0).toString());
        assertEquals("李明", names.getAdapter().getItem(1).toString());
        tapItem(names, 1);
        // The chosen name is written after the "@" with a space after it, ready for the rest of
        // the message.
        assertEquals("@李明 ", input.getText().toString());
    }
}
