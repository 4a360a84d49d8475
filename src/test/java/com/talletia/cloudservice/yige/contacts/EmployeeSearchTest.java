/*
 * From the Contact tab, touching the search box must start EmployeeListActivity; the test then
 * starts that screen itself with the captured intent, and its search box is part of the result
 * list. Four queries, by name, pinyin, initials and phone, must each list the seeded colleague and
 * not the other one. An unmatched query typed after each empties the list, so stale results from
 * the previous query cannot pass for the next one. A final search opens the colleague's card from
 * the result row.
 */
package com.talletia.cloudservice.yige.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.EmployeeInfoActivity;
import com.talletia.cloudservice.yige.view.activity.EmployeeListActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.fragment.ContactFragment;

import org.junit.Test;

/** The Contact tab's search box opens the employee search, which finds by name, pinyin, initials and phone. */
public class EmployeeSearchTest extends ContactsCase {
    @Test
    public void searchFindsAColleagueByNamePinyinInitialsAndPhone() {
        logIn("13800000003");
        MainActivity main = start(MainActivity.class);
        openContactTab(main);
        View tab = fragment(main, ContactFragment.class).getView();
        waitFor(() -> rows((RecyclerView) tab.findViewById(R.id.contact)).contains("研发部"));
        reach(tab.findViewById(R.id.search_edit));
        // A single ACTION_UP is dispatched, and the wait below shows that this alone starts the
        // search screen.
        tab.findViewById(R.id.search_edit).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Intent intent = waitForStart(main, EmployeeListActivity.class);
        EmployeeListActivity search = start(EmployeeListActivity.class, intent);
        RecyclerView list = (RecyclerView) search.findViewById(R.id.employee_list);
        // The search box is looked up inside the list because it is part of the list's content.
        EditText box = (EditText) list.findViewById(R.id.search_edit);
        // each keystroke starts a search of its own and their results may come in any order:
        // a query's rows are read only once the one before it has emptied the list
        for (String query : new String[]{"李明", "liming", "lm", "13800000002"}) {
            type(box, query);
            waitFor(() -> rows(list).contains("李明"));
            assertFalse(rows(list).contains("王芳"));
            type(box, "nobody");
            waitFor(() -> !rows(list).contains("李明"));
        }
        type(box, "李明");
        waitFor(() -> rows(list).contains("李明"));
        // Position 1 is used because row 0 of this list holds the search box.
        clickRow(list, 1);
        assertEquals(EmployeeInfoActivity.class.getName(), nextStarted(search).getComponent().getClassName());
    }
}
