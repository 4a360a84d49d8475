/*
 * Sets up one known place and a mock position close to it, then sends a location message from a
 * private chat and checks what was sent and how it shows. The place list must contain just that
 * one place before the user sends. The sent message is read from the colleague's side of the
 * in-memory IM store. A tap on the message's content opens the same location screen again, this
 * time only to show the place.
 */
package com.talletia.cloudservice.yige.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.search.core.PlaceRegistry;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.contacts.ContactsCase;
import com.talletia.cloudservice.yige.view.activity.ConversationActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.RongCloudCurrentLocationActivity;

import org.junit.Test;

import java.util.ArrayList;

import io.rong.imlib.MemoryCloud;
import io.rong.imlib.model.Conversation;
import io.rong.message.LocationMessage;

/** A place near the user is picked and sent as a location message; tapping it shows the place on the map. */
public class LocationMessageTest extends ContactsCase {
    @Test
    public void pickedPlaceIsSentAndShownOnTap() {
        MemoryCloud.reset();
        // Clearing first stops places left over from earlier tests from adding rows, which would
        // break the count of one below.
        PlaceRegistry.clear();
        PlaceRegistry.add("软件产业基地 office", "深圳市南山区海天二路", "广东省", "深圳市", 22.5230, 113.9380);
        // The position is a few ten-thousandths of a degree from the registered place, which puts
        // the place near the user.
        LocationClient.setMockPosition(22.5225, 113.9375, "深圳市南山区海天二路", "广东省", "深圳市");
        logIn("13800000003");
        start(MainActivity.class);
        waitFor(() -> MemoryCloud.currentUserId() != null);
        String colleague = server.employeeId("13800000002", server.seedCompanyCode());
        ConversationActivity chat = start(ConversationActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.talletia.cloudservice.yige/conversation/private?targetId=" + colleague + "&title=李明")));
        ArrayList<View> buttons = new ArrayList<>();
        chat.getWindow().getDecorView().findViewsWithText(buttons, "Location", View.FIND_VIEWS_WITH_TEXT);
        tap(buttons.get(0));
        RongCloudCurrentLocationActivity pick = start(RongCloudCurrentLocationActivity.class, nextStarted(chat));
        RecyclerView places = (RecyclerView) pick.findViewById(R.id.place_list);
        // The adapter is null until the place search returns, so it is checked before its count.
        waitFor(() -> places.getAdapter() != null && places.getAdapter().getItemCount() == 1);
        click(pick, R.id.right_text);
        waitFor(pick::isFinishing);
        LocationMessage sent = (LocationMessage) MemoryCloud.messages(colleague, Conversation.ConversationType.PRIVATE,
                MemoryCloud.currentUserId()).get(0).getContent();
        // The poi equals the address given both to the place and to the mock position.
        assertEquals("深圳市南山区海天二路", sent.getPoi());

        ListView messages = (ListView) chat.getWindow().getDecorView().findViewWithTag("rong_messages");
        waitFor(() -> messages.getChildCount() == 1);
        // Child 1 of the only message row is its content, not the sender's name.
        tap(((ViewGroup) messages.getChildAt(0)).getChildAt(1));
        RongCloudCurrentLocationActivity shown = start(RongCloudCurrentLocationActivity.class, nextStarted(chat));
        // When it is opened from a message, the screen hides the place list and shows only the
        // map.
        assertEquals(View.GONE, shown.findViewById(R.id.place_list_layout).getVisibility());
    }
}
