/*
 * Makes a group as another user would, by calling the server's HTTP API directly, and then checks
 * that this app shows the group's title. The other user logs in to get a token, and that token
 * creates a group that contains the logged-in user. The main screen is started only after that, so
 * that its group sync can find the new group. The chat is then cycled through pause and resume
 * until its title matches.
 */
package com.talletia.cloudservice.yige.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.contacts.ContactsCase;
import com.talletia.cloudservice.yige.view.activity.ConversationActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.rong.imlib.MemoryCloud;

/** A group another user created on their own phone shows its name here once the main screen synced my groups. */
public class GroupSyncTest extends ContactsCase {
    @Test
    public void groupMadeElsewhereShowsItsNameAfterStart() throws Exception {
        MemoryCloud.reset();
        logIn("13800000003");
        String code = server.seedCompanyCode();
        // Logging in as the other account gives a token that stands for that user's session.
        String token = post("init/app/login", "{\"userId\":\"13800000002\",\"password\":\"123456\"}").get("token").getAsString();
        // The userIds value holds only the logged-in user's employee id, so the group has its
        // creator plus this user.
        String groupId = post("app/rongcloud/createGroup", "{\"token\":\"" + token + "\",\"groupName\":\"周会群\",\"userIds\":\""
                + server.employeeId("13800000003", code) + "\"}").get("groupId").getAsString();

        // Started after the group exists on the server, so its sync can see the new group.
        start(MainActivity.class);
        Uri uri = Uri.parse("rong://com.talletia.cloudservice.yige/conversation/group?targetId=" + groupId);
        ActivityController<ConversationActivity> chat = Robolectric.buildActivity(ConversationActivity.class,
                new Intent(Intent.ACTION_VIEW, uri)).setup();
        // the title is read again each time the chat comes back to the front
        waitFor(() -> text(chat.pause().resume().get().getWindow().getDecorView(), R.id.title).equals("周会群"));
    }

    /** A request of another phone's app to the server. */
    private static JsonObject post(String path, String json) throws Exception {
        // The path is added to the server's base URL, so the base URL must end with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // Without this the connection could not send a request body.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // The body is written and the stream closed before the answer is read, so the request is
        // complete when getInputStream sends it.
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // The answer is expected to be a JSON object; a body that is not JSON or an array would
        // throw here.
        return new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
