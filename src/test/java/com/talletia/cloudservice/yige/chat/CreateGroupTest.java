package com.talletia.cloudservice.yige.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.contacts.ContactsCase;
import com.talletia.cloudservice.yige.view.activity.CreateRongCloudGroupActivity;

import org.junit.Test;

import io.rong.imlib.MemoryCloud;

/** J76: a group is named (1 to 15 characters), created on the server and its chat opens. */
public class CreateGroupTest extends ContactsCase {
    @Test
    public void groupNameIsCheckedThenTheGroupChatOpens() {
        MemoryCloud.reset();
        logIn("13800000003");
        String code = server.seedCompanyCode();
        Intent intent = new Intent().putExtra("groupUserIds",
                server.employeeId("13800000001", code) + "," + server.employeeId("13800000002", code));
        CreateRongCloudGroupActivity create = start(CreateRongCloudGroupActivity.class, intent);
        click(create, R.id.right_text);
        assertTrue(shows(create, create.getString(R.string.group_name_can_not_null)));
        type(create, R.id.group_name, "一二三四五六七八九十一二三四五六");
        click(create, R.id.right_text);
        assertTrue(shows(create, create.getString(R.string.group_name_out_of_max_length)));
        type(create, R.id.group_name, "测试群");
        click(create, R.id.right_text);
        waitFor(create::isFinishing);
        Intent chat = nextStarted(create);
        assertEquals("rong", chat.getData().getScheme());
        assertEquals("group", chat.getData().getLastPathSegment());
        assertTrue(!chat.getData().getQueryParameter("targetId").isEmpty());
        assertEquals("测试群", chat.getData().getQueryParameter("title"));
    }
}
