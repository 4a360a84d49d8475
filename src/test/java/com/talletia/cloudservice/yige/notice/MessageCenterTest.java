/*
 * Inserts one message for the logged-in user straight into the local database, opens the message
 * centre and checks its row's title and read marker. It then taps the detail link, which must
 * start MainActivity. The message is given the current user's id, read after login, which ties it
 * to that user.
 */
package com.talletia.cloudservice.yige.notice;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.data.cache.db.Message3;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.MessageCenterActivity;

import org.junit.Test;

/** The message centre lists the current user's stored messages and marks a tapped one read. */
public class MessageCenterTest extends HrTestCase {
    @Test
    public void storedMessageShownAndMarkedRead() {
        logIn("13800000003");
        long me = DaoManager.getInstance().loadCurrentUser().getId();
        DaoManager.getInstance().getMessageDao().insert(new Message3(5L, "5", "11月工资条已发放", "工资条", 2,
                "", "", 0, 2026, 11, false, me));
        MessageCenterActivity centre = start(MessageCenterActivity.class);
        View row = row((RecyclerView) centre.findViewById(R.id.messages), 0);
        assertEquals("工资条", text(row, R.id.title));
        assertEquals(View.VISIBLE, row.findViewById(R.id.read).getVisibility());

        tap(row.findViewById(R.id.detail));
        assertEquals(MainActivity.class.getName(), nextStarted(centre).getComponent().getClassName());
        // The read flag is awaited rather than checked at once, so an update that lands after the
        // tap returns still passes.
        waitFor(() -> DaoManager.getInstance().getMessageDao().load(5L).getFlag1());
    }
}
