/*
 * Opens the Contact tab, finds a department row by its label, and then opens that department's
 * screen. The department screen must list both its people and its sub-departments. The row to
 * click is worked out from the text of the rows and not fixed, so a change in the tree's order
 * does not break the test.
 */
package com.talletia.cloudservice.yige.contacts;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.DepartmentChildActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.fragment.ContactFragment;

import org.junit.Test;

/** The Contact tab shows the org tree from the server; a department opens its people and sub-departments. */
public class ContactTreeTest extends ContactsCase {
    @Test
    public void contactTabShowsTheOrgTreeAndADepartmentItsPeople() {
        logIn("13800000001");
        MainActivity main = start(MainActivity.class);
        openContactTab(main);
        RecyclerView list = (RecyclerView) fragment(main, ContactFragment.class).getView().findViewById(R.id.contact);
        waitFor(() -> rows(list).contains("研发部"));
        // The row is the number of separators before the name: a prefix "A|" splits into two parts
        // with limit -1, so the row is 1, and an empty prefix gives one part, so the row is 0.
        int row = rows(list).substring(0, rows(list).indexOf("研发部")).split("\\|", -1).length - 1;
        clickRow(list, row);
        // Waits for the department screen's intent to be started, then starts that screen with the
        // intent.
        Intent intent = waitForStart(main, DepartmentChildActivity.class);
        DepartmentChildActivity child = start(DepartmentChildActivity.class, intent);
        RecyclerView people = (RecyclerView) child.findViewById(R.id.department);
        waitFor(() -> people.getAdapter() != null && rows(people).contains("李明"));
        assertTrue(rows(people).contains("测试组"));
        // beside a short list the letter bar holds no letters: a touch on it changes nothing
        touch(child.findViewById(R.id.slide_bar));
        assertFalse(child.isFinishing());
    }
}
