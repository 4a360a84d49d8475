/*
 * One employee submits a field sign with a photo and then sees it in the first tab of the records
 * screen. After logging in as the notified leader, the records screen opens on the second tab.
 * Tapping the record there opens a details screen, which is waited on and checked for place, time
 * format and signer.
 */
package com.talletia.cloudservice.yige.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.SignActivity;
import com.talletia.cloudservice.yige.view.activity.SignDetailsActivity;
import com.talletia.cloudservice.yige.view.activity.SignRecordActivity;

import org.junit.Test;

/** A saved field sign shows in my records and in the notified leader's, whose tap opens its details. */
public class SignRecordTest extends HrTestCase {
    /** The record list of a tab (0 mine, 1 sent to me), once it holds a record, laid out. */
    private static RecyclerView records(SignRecordActivity activity, int tab) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // The page is reached through the pager's adapter by tab index, and its fragment must
        // already have a view.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // Laying out row 0 means getChildAt(0) is non-null for the caller.
        row(list, 0);
        return list;
    }

    @Test
    public void savedSignShowsInBothListsAndItsDetails() {
        logIn("13800000003");
        SignActivity sign = FieldSignTest.openWithPhoto();
        click(sign, R.id.sign_submit);
        waitFor(sign::isFinishing);
        // Tab 0 lists the submitter's own records.
        View mine = records(start(SignRecordActivity.class), 0).getChildAt(0);
        assertEquals("张伟", text(mine, R.id.name));

        logIn("13800000002");
        SignRecordActivity activity = start(SignRecordActivity.class);
        // For the notified leader the screen opens on tab 1.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        View sent = records(activity, 1).getChildAt(0);
        // Only the ending of the location cell is checked, so any text before the place does not
        // matter.
        assertTrue(text(sent, R.id.location).endsWith("深圳市南山区科技园"));
        tap(sent);
        Intent intent = waitForStart(activity, SignDetailsActivity.class);
        View details = start(SignDetailsActivity.class, intent).getWindow().getDecorView();
        // The details load after the screen starts, so the place is waited for before the other
        // fields are read.
        waitFor(() -> text(details, R.id.sign_place).equals("深圳市南山区科技园"));
        // The time is a four-digit year with a two-digit month and day separated by dots, then
        // hours and minutes.
        assertTrue(text(details, R.id.sign_time).matches("\\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d"));
        assertEquals("张伟", text(details, R.id.name));
    }
}
