package com.talletia.cloudservice.yige.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.contacts.ContactsCase;
import com.talletia.cloudservice.yige.view.activity.ConversationActivity;
import com.talletia.cloudservice.yige.view.activity.CreateRongCloudGroupActivity;
import com.talletia.cloudservice.yige.view.activity.GroupConversationInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J78: the group's info page shows its members; the owner renames it; quitting closes the page. */
public class GroupManageTest extends ContactsCase {
    @Test
    public void ownerRenamesTheGroupAndQuits() {
        ConversationActivity chat = groupChat();
        click(chat, R.id.right_image);
        GroupConversationInfoActivity info = start(GroupConversationInfoActivity.class, nextStarted(chat));
        waitFor(() -> text(info.getWindow().getDecorView(), R.id.groupName).equals("测试群"));
        assertEquals(info.getString(R.string.show_all_group_member, 3), text(info.getWindow().getDecorView(), R.id.show_all_group_member));
        RecyclerView heads = (RecyclerView) info.findViewById(R.id.group_list);
        heads.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        heads.layout(0, 0, 1080, 1920);
        assertEquals("张伟", text(heads.getChildAt(0), R.id.user_name));

        click(info, R.id.group_name_layout);
        CreateRongCloudGroupActivity rename = start(CreateRongCloudGroupActivity.class, nextStarted(info));
        type(rename, R.id.group_name, "项目群");
        click(rename, R.id.right_text);
        waitFor(rename::isFinishing);
        GroupConversationInfoActivity again = start(GroupConversationInfoActivity.class, infoIntent(chat));
        waitFor(() -> text(again.getWindow().getDecorView(), R.id.groupName).equals("项目群"));

        click(again, R.id.quite);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        waitFor(again::isFinishing);
    }

    private static Intent infoIntent(ConversationActivity chat) {
        click(chat, R.id.right_image);
        return nextStarted(chat);
    }
}
