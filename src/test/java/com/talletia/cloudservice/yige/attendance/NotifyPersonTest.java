/*
 * Drives the notify-person picker from the field sign page in two passes. In the first pass the
 * colleagues are not stored yet, so the picker shows only the default leaders as chips, and
 * removing one chip drops the confirm count to one. In the second pass the main screen has stored
 * the colleagues, so the employee list holds three people; unticking one leader leaves the other
 * shown on the sign page, and the sign is submitted. The same picker's search box is then checked
 * by phone number and by initials, and a person who is already ticked stays ticked when picked
 * again from the results.
 */
package com.talletia.cloudservice.yige.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.contacts.ContactsCase;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.SelectNotifyPersonActivity;
import com.talletia.cloudservice.yige.view.activity.SignActivity;

import org.junit.Test;

/**
 * Of the two leaders notified by default, the user unticks one; the sign goes to the other. A
 * leader's chip can be removed before the colleagues are stored; search finds by phone and initials, and
 * picking a ticked person from it keeps them picked.
 */
public class NotifyPersonTest extends ContactsCase {
    @Test
    public void untickedLeaderIsLeftOut() {
        logIn("13800000003");
        SignActivity sign = FieldSignTest.openWithPhoto();
        // right after login the Contact tab has not stored the colleagues: the leaders are only chips
        click(sign, R.id.layout_notify_person);
        SelectNotifyPersonActivity early = start(SelectNotifyPersonActivity.class, waitForStart(sign, SelectNotifyPersonActivity.class));
        RecyclerView chips = (RecyclerView) early.findViewById(R.id.selected_list);
        // The adapter is attached later, so it is null-checked before counting; two is the number
        // of default leaders.
        waitFor(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() == 2);
        // The result is not used here; the call comes before getChildAt reads the first chip.
        rows(chips);
        TextView chip = (TextView) chips.getChildAt(0).findViewById(R.id.person);
        String removed = chip.getText().toString();
        tap(chip);
        // The confirm button counts the people still picked: two chips minus the removed one gives
        // (1).
        assertEquals(early.getString(R.string.dialog_ok) + "(1)", text(early.getWindow().getDecorView(), R.id.right_text));
        assertFalse(rows(chips).contains(removed));

        // Starting the main screen and storing the colleagues is what fills the employee list, so
        // this picker shows three rows instead of chips only.
        storeColleagues(start(MainActivity.class));
        click(sign, R.id.layout_notify_person);
        // The intent is kept so that the picker's result can be handed back to the sign page
        // through receiveResult.
        Intent pickIntent = waitForStart(sign, SelectNotifyPersonActivity.class);
        SelectNotifyPersonActivity pick = start(SelectNotifyPersonActivity.class, pickIntent);
        RecyclerView employees = (RecyclerView) pick.findViewById(R.id.employee_list);
        waitFor(() -> employees.getAdapter().getItemCount() == 3);
        tick(employees, "王芳");
        // Both leaders start ticked, so this tap unticks one and the count falls from two to one.
        assertEquals(pick.getString(R.string.dialog_ok) + "(1)", text(pick.getWindow().getDecorView(), R.id.right_text));
        click(pick, R.id.right_text);
        shadowOf(sign).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // Only the leader who is still ticked is shown as the notify person.
        assertEquals("李明", text(sign.getWindow().getDecorView(), R.id.notify_person));
        click(sign, R.id.sign_submit);
        waitFor(sign::isFinishing);
        RecyclerView found = (RecyclerView) pick.findViewById(R.id.search_result);
        // Search matches a full phone number, and exactly one employee is expected.
        type(pick, R.id.search_edit, "13800000002");
        assertEquals(1, found.getAdapter().getItemCount());
        // picked again from the search, the ticked 李明 stays picked
        tap(row(found, 0).findViewById(R.id.name));
        assertEquals(pick.getString(R.string.dialog_ok) + "(1)", text(pick.getWindow().getDecorView(), R.id.right_text));
        // Two letters are typed here, and they match a name by its initials.
        type(pick, R.id.search_edit, "wf");
        assertEquals(1, found.getAdapter().getItemCount());
        // The row text is waited for, because the rows are laid out after the count has changed.
        waitFor(() -> rows(found).contains("王芳"));
    }
}
