/*
 * Sends an image and a file in a private chat through the chat's extension buttons, then checks
 * both on the receiving side of the in-memory IM store. The pick helper answers each picker intent
 * directly, so no real gallery or file browser runs. The sending order fixes the indexes: the
 * image is message 0 and the file is message 1. After that the test taps the file's content, which
 * must start a view intent for the file, and then the sender's name, which must open the sender's
 * card.
 */
package com.talletia.cloudservice.yige.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.contacts.ContactsCase;
import com.talletia.cloudservice.yige.view.activity.ConversationActivity;
import com.talletia.cloudservice.yige.view.activity.EmployeeInfoActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.MemoryCloud;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.FileMessage;
import io.rong.message.ImageMessage;

/**
 * The private chat's image and file buttons the app registers; both reach the colleague; a file opens on tap;
 * the sender's name opens their card.
 */
public class FileMessageTest extends ContactsCase {
    @Test
    public void pickedImageAndFileReachTheColleague() throws IOException {
        MemoryCloud.reset();
        logIn("13800000003");
        start(MainActivity.class);
        waitFor(() -> MemoryCloud.currentUserId() != null);
        String colleague = server.employeeId("13800000002", server.seedCompanyCode());
        ConversationActivity chat = start(ConversationActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.talletia.cloudservice.yige/conversation/private?targetId=" + colleague + "&title=李明")));
        // Only the path of the photo is needed, so the photo is never written; the plan gets real
        // bytes so its size is more than zero.
        File photo = new File(chat.getCacheDir(), "photo.jpg");
        File plan = new File(chat.getCacheDir(), "plan.pdf");
        Files.write(plan.toPath(), "排班计划".getBytes(StandardCharsets.UTF_8));
        pick(chat, "Image", Uri.fromFile(photo));
        pick(chat, "File", Uri.fromFile(plan));

        // Read from the colleague's side, with the sender as the target, to prove the messages
        // arrived rather than only left.
        List<Message> got = MemoryCloud.messages(colleague, Conversation.ConversationType.PRIVATE, MemoryCloud.currentUserId());
        assertEquals(Uri.fromFile(photo), ((ImageMessage) got.get(0).getContent()).getLocalUri());
        assertEquals("plan.pdf", ((FileMessage) got.get(1).getContent()).getName());
        assertEquals(plan.length(), ((FileMessage) got.get(1).getContent()).getSize());

        ListView messages = (ListView) chat.getWindow().getDecorView().findViewWithTag("rong_messages");
        waitFor(() -> messages.getChildCount() == 2);
        // In a message row, child 1 is the content and child 0 is the sender's name; row 1 is the
        // file sent second.
        tap(((ViewGroup) messages.getChildAt(1)).getChildAt(1));
        Intent open = nextStarted(chat);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.fromFile(plan), open.getData());

        tap(((ViewGroup) messages.getChildAt(1)).getChildAt(0));
        EmployeeInfoActivity card = start(EmployeeInfoActivity.class, nextStarted(chat));
        // The card is opened for the sender, so it shows the logged-in user's own name.
        waitFor(() -> text(card.getWindow().getDecorView(), R.id.name).equals("张伟"));
    }

    /** Taps the extension button and answers its picker with the uri, as the user's choice would. */
    private static void pick(ConversationActivity chat, String button, Uri uri) {
        // The first view whose text matches the button label is tapped.
        ArrayList<View> buttons = new ArrayList<>();
        chat.getWindow().getDecorView().findViewsWithText(buttons, button, View.FIND_VIEWS_WITH_TEXT);
        tap(buttons.get(0));
        Intent picker = nextStarted(chat);
        // The extension must ask for content, not for a specific app, or the answer below would
        // not match its request.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The result goes back on the same intent the chat started, as if the user had chosen the
        // uri.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }
}
