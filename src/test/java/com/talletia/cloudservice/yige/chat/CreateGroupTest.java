/*
 * Walks the whole group-creation path, from the main screen's popup menu through the person picker
 * and the naming form to the opened group chat. Each screen is reached from the intent the
 * previous one started. The group's members are then read back from the server, not from the app.
 * The order matters: the empty name and the too-long name are tried before a valid one, and the
 * form must show its message each time.
 */
package com.talletia.cloudservice.yige.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.contacts.ContactsCase;
import com.talletia.cloudservice.yige.view.activity.CreateRongCloudGroupActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.SelectRongCloudPersonActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.rong.imlib.MemoryCloud;

/**
 * From the "+" menu the user picks colleagues (he is not offered himself) and names the group
 * (1 to 15 characters); the server keeps him and them as its members, and the group chat opens.
 */
public class CreateGroupTest extends ContactsCase {
    @Test
    public void pickedColleaguesAndTheUserMakeTheGroup() {
        MemoryCloud.reset();
        logIn("13800000003");
        MainActivity main = start(MainActivity.class);
        storeColleagues(main);
        click(main, R.id.message);
        click(main, R.id.show_more_menu);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.create_group));
        SelectRongCloudPersonActivity pick = start(SelectRongCloudPersonActivity.class, nextStarted(main));
        RecyclerView people = (RecyclerView) pick.findViewById(R.id.employee_list);
        // Two rows means only the two colleagues are offered, because the logged-in user is left
        // out of his own picker.
        waitFor(() -> people.getAdapter().getItemCount() == 2);
        tick(people, "王芳");
        tick(people, "李明");
        click(pick, R.id.right_text);

        CreateRongCloudGroupActivity create = start(CreateRongCloudGroupActivity.class, nextStarted(pick));
        click(create, R.id.right_text);
        assertTrue(shows(create, create.getString(R.string.group_name_can_not_null)));
        // This name has 16 characters, one more than the 15 allowed, so it must be refused with
        // the length message.
        type(create, R.id.group_name, "一二三四五六七八九十一二三四五六");
        click(create, R.id.right_text);
        assertTrue(shows(create, create.getString(R.string.group_name_out_of_max_length)));
        type(create, R.id.group_name, "测试群");
        click(create, R.id.right_text);
        // The form closes only after the server has answered, so the chat intent is read after
        // this point.
        waitFor(create::isFinishing);
        Intent chat = nextStarted(create);
        assertEquals("rong", chat.getData().getScheme());
        assertEquals("group", chat.getData().getLastPathSegment());
        assertEquals("测试群", chat.getData().getQueryParameter("title"));
        String code = server.seedCompanyCode();
        // The list must be exact and in order: the creator first, then the two ticked colleagues.
        assertEquals(List.of(server.employeeId("13800000003", code), server.employeeId("13800000001", code),
                server.employeeId("13800000002", code)), server.groupMembers(chat.getData().getQueryParameter("targetId")));
    }
}
