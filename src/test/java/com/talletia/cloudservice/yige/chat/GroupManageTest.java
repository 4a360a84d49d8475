/*
 * Runs the owner's full management cycle on one group and then repeats the page as a plain member.
 * After each change the member list is checked on the server. Every info page is opened anew
 * through the chat's right button, so each one loads fresh data. The heads helper waits for an
 * exact tile count before any tile is tapped. That count encodes the role: the owner gets members
 * plus an add tile and a remove tile, and any other member gets only the add tile.
 */
package com.talletia.cloudservice.yige.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.contacts.ContactsCase;
import com.talletia.cloudservice.yige.view.activity.ConversationActivity;
import com.talletia.cloudservice.yige.view.activity.CreateRongCloudGroupActivity;
import com.talletia.cloudservice.yige.view.activity.GroupConversationInfoActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.SelectRongCloudPersonActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import io.rong.imlib.MemoryCloud;

/**
 * The group's info page shows its members; the owner removes and adds members and renames the
 * group; a member who is not the owner can't add; quitting closes the page.
 */
public class GroupManageTest extends ContactsCase {
    @Test
    public void ownerManagesMembersAndNameOthersCannotAdd() {
        ConversationActivity chat = groupChat();
        String code = server.seedCompanyCode();
        String wang = server.employeeId("13800000001", code);
        String li = server.employeeId("13800000002", code);
        String zhang = server.employeeId("13800000003", code);
        String groupId = chat.getIntent().getData().getQueryParameter("targetId");
        GroupConversationInfoActivity info = start(GroupConversationInfoActivity.class, infoIntent(chat));
        waitFor(() -> text(info.getWindow().getDecorView(), R.id.groupName).equals("测试群"));
        // The header counts all three members, the owner included.
        assertEquals(info.getString(R.string.show_all_group_member, 3), text(info.getWindow().getDecorView(), R.id.show_all_group_member));
        // Five tiles are three members, then add, then remove; the first tile is the owner, who is
        // the logged-in creator.
        assertEquals("张伟", text(heads(info, 5).getChildAt(0), R.id.user_name));

        // the owner removes 李明: the picker offers the members but himself
        tap(info, 4);
        SelectRongCloudPersonActivity remove = start(SelectRongCloudPersonActivity.class, nextStarted(info));
        RecyclerView members = (RecyclerView) remove.findViewById(R.id.employee_list);
        waitFor(() -> members.getAdapter().getItemCount() == 2);
        tick(members, "李明");
        click(remove, R.id.right_text);
        waitFor(remove::isFinishing);
        // The removed member is gone, and the owner stays first.
        assertEquals(List.of(zhang, wang), server.groupMembers(groupId));

        // and adds him again: the picker offers those not in the group
        GroupConversationInfoActivity again = start(GroupConversationInfoActivity.class, infoIntent(chat));
        // With two members left the owner sees four tiles, so tile 2 is now the add tile.
        heads(again, 4);
        tap(again, 2);
        SelectRongCloudPersonActivity add = start(SelectRongCloudPersonActivity.class, nextStarted(again));
        RecyclerView others = (RecyclerView) add.findViewById(R.id.employee_list);
        // Only the removed colleague is outside the group, so the add picker offers just one
        // person.
        waitFor(() -> others.getAdapter().getItemCount() == 1);
        tick(others, "李明");
        click(add, R.id.right_text);
        waitFor(add::isFinishing);
        // The member who is added again goes to the end of the list.
        assertEquals(List.of(zhang, wang, li), server.groupMembers(groupId));

        GroupConversationInfoActivity named = start(GroupConversationInfoActivity.class, infoIntent(chat));
        click(named, R.id.group_name_layout);
        CreateRongCloudGroupActivity rename = start(CreateRongCloudGroupActivity.class, nextStarted(named));
        type(rename, R.id.group_name, "项目群");
        click(rename, R.id.right_text);
        waitFor(rename::isFinishing);

        // 李明 is no owner: his add tile opens nothing; he quits
        logIn("13800000002");
        start(MainActivity.class);
        waitFor(() -> li.equals(MemoryCloud.currentUserId()));
        GroupConversationInfoActivity his = start(GroupConversationInfoActivity.class,
                infoIntent(start(ConversationActivity.class, chat.getIntent())));
        waitFor(() -> text(his.getWindow().getDecorView(), R.id.groupName).equals("项目群"));
        // A member who is not the owner sees three member tiles plus add and no remove tile, so
        // four tiles in all, and tile 3 is add.
        heads(his, 4);
        tap(his, 3);
        // No intent was started, so tapping add does nothing for a member who is not the owner.
        assertNull(nextStarted(his));
        click(his, R.id.quite);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive));
        waitFor(his::isFinishing);
        // Quitting takes this member off the server's list and leaves the owner and the other
        // member.
        assertEquals(List.of(zhang, wang), server.groupMembers(groupId));
    }

    private static Intent infoIntent(ConversationActivity chat) {
        // The right image button of the chat opens its info page; the started intent is returned
        // so the caller can start that page.
        click(chat, R.id.right_image);
        return nextStarted(chat);
    }

    /** The member tiles once the page shows the given count (members, then add, then remove for the owner), laid out. */
    private static RecyclerView heads(GroupConversationInfoActivity info, int tiles) {
        RecyclerView heads = (RecyclerView) info.findViewById(R.id.group_list);
        // The adapter can be null before the page has loaded, so it is checked first.
        waitFor(() -> heads.getAdapter() != null && heads.getAdapter().getItemCount() == tiles);
        // Lays out the rows up to the last tile so that getChildAt can reach every tile index the
        // test taps.
        row(heads, tiles - 1);
        return heads;
    }

    private static void tap(GroupConversationInfoActivity info, int tile) {
        // The tap lands on the tile's head image, not on the row as a whole.
        tap(((RecyclerView) info.findViewById(R.id.group_list)).getChildAt(tile).findViewById(R.id.user_head));
    }
}
