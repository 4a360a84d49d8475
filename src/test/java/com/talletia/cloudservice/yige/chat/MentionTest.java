package com.talletia.cloudservice.yige.chat;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.contacts.ContactsCase;
import com.talletia.cloudservice.yige.view.activity.ConversationActivity;
import com.talletia.cloudservice.yige.view.activity.CreateRongCloudGroupActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import io.rong.imkit.mention.RongMentionManager;
import io.rong.imlib.MemoryCloud;

/** J77: "@" in a group chat lists the other members the app loaded (queryGroup); the pick is written after the "@". */
public class MentionTest extends ContactsCase {
    @Test
    public void atListsTheGroupMembers() {
        MemoryCloud.reset();
        logIn("13800000003");
        start(MainActivity.class);
        waitFor(() -> MemoryCloud.currentUserId() != null);
        String code = server.seedCompanyCode();
        CreateRongCloudGroupActivity create = start(CreateRongCloudGroupActivity.class, new Intent().putExtra("groupUserIds",
                server.employeeId("13800000001", code) + "," + server.employeeId("13800000002", code)));
        type(create, R.id.group_name, "测试群");
        click(create, R.id.right_text);
        waitFor(create::isFinishing);
        ConversationActivity chat = start(ConversationActivity.class, nextStarted(create));
        waitFor(() -> RongMentionManager.getInstance().getMentionedInputListener() == chat);

        EditText input = (EditText) chat.getWindow().getDecorView().findViewWithTag("rong_input");
        input.setText("@");
        ListView names = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        assertEquals(2, names.getAdapter().getCount());
        assertEquals("王芳", names.getAdapter().getItem(0).toString());
        assertEquals("李明", names.getAdapter().getItem(1).toString());
        names.performItemClick(null, 1, 1);
        assertEquals("@李明 ", input.getText().toString());
    }
}
