/*
 * Shared helpers for the contact and chat tests, built on HrTestCase: they find a fragment of an
 * activity by its type, open the main screen's Contact tab and hold until its tree is loaded,
 * create a group chat through the app, and read or touch lists and switches. groupChat chains the
 * others: it resets MemoryCloud, logs in, starts MainActivity, holds until the IM side has a
 * current user id, and then calls storeColleagues before the group screen starts. rows and texts
 * flatten the laid-out rows of a RecyclerView into one string, which the tests search with
 * contains or split on '|'.
 */
package com.talletia.cloudservice.yige.contacts;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.ConversationActivity;
import com.talletia.cloudservice.yige.view.activity.CreateRongCloudGroupActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.fragment.ContactFragment;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import io.rong.imlib.MemoryCloud;

/** Helpers for the contact and chat tests: the tab fragments of the main screen, a group chat. */
public abstract class ContactsCase extends HrTestCase {
    /**
     * Returns the first attached fragment that is an instance of the type, so a subclass also
     * matches; when none matches, the test fails with an AssertionError naming the simple class
     * name instead of getting null.
     */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** 张伟 (IM connected) creates the group "测试群" with 王芳 and 李明 through the app; its chat is opened. */
    protected static ConversationActivity groupChat() {
        // The reset comes before the login, so the wait on currentUserId that follows reflects
        // this run only.
        MemoryCloud.reset();
        logIn("13800000003");
        MainActivity main = start(MainActivity.class);
        waitFor(() -> MemoryCloud.currentUserId() != null);
        // Colleagues are stored before the group screen starts, because the docstring of
        // storeColleagues ties the person pickers to that stored list.
        storeColleagues(main);
        String code = server.seedCompanyCode();
        // The member ids come from the server under the seeded company code and are joined with a
        // comma, for example "idA,idB", which is the form the groupUserIds extra takes here.
        CreateRongCloudGroupActivity create = start(CreateRongCloudGroupActivity.class, new Intent().putExtra("groupUserIds",
                server.employeeId("13800000001", code) + "," + server.employeeId("13800000002", code)));
        type(create, R.id.group_name, "测试群");
        click(create, R.id.right_text);
        // The create screen finishes once the group is made, and the intent it started next is the
        // one used to open the chat.
        waitFor(create::isFinishing);
        ConversationActivity chat = start(ConversationActivity.class, nextStarted(create));
        return chat;
    }

    /** Taps the Contact tab of the main screen (the Contact page's list has the same id). */
    protected static void openContactTab(MainActivity main) {
        // The Contact page's list shares the id contact, so a plain findViewById on the activity
        // could return the list; going through the parent of the work tab limits the lookup to the
        // tab bar.
        tap(((View) main.findViewById(R.id.work).getParent()).findViewById(R.id.contact));
    }

    /** Opens the Contact tab and waits for its tree: the colleagues the person pickers list are then stored. */
    protected static void storeColleagues(MainActivity main) {
        openContactTab(main);
        // The tree counts as loaded once any row's text contains the seeded department name that
        // the tests rely on.
        waitFor(() -> rows((RecyclerView) fragment(main, ContactFragment.class).getView().findViewById(R.id.contact)).contains("研发部"));
    }

    /** Whether a LoadingDialog (the app's result message) of the activity shows the text now. */
    protected static boolean shows(FragmentActivity activity, String text) {
        // When the fragment list is null, this counts as no dialog shown rather than failing.
        if (activity.getSupportFragmentManager().getFragments() == null) return false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only a LoadingDialog whose view exists is read, and its title must equal the text
            // exactly; containing the text is not enough.
            if (f instanceof LoadingDialog && f.getView() != null
                    && text.equals(((TextView) f.getView().findViewById(R.id.title)).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** Taps the row at the position once the list holds it. */
    protected static void clickRow(RecyclerView list, int position) {
        tap(row(list, position));
    }

    /** Ticks the row of the named person in a person picker's list. */
    protected static void tick(RecyclerView list, String name) {
        // Only the rows currently laid out as children are searched, so a person scrolled out of
        // view is reported as not listed. The first CheckBox whose text starts with the name gets
        // the tap, so a name that prefixes another matches the earlier row.
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox person = (CheckBox) list.getChildAt(i).findViewById(R.id.name);
            if (person.getText().toString().startsWith(name)) {
                tap(person);
                return;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /** Touches the switch (the chat settings' switches toggle on touch), reached as a person does. */
    protected static void touch(View view) {
        reach(view);
        // A down and an up at (1,1), both at time 0, make a tap inside the view. Idling the main
        // looper afterwards runs any posted work before the test checks the switch.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Swipes a finger quickly across the switch, from one x to the other, reached as a person does. */
    protected static void swipe(View view, float fromX, float toX) {
        reach(view);
        // Down at fromX, a single move to toX and up at toX, all at time 0, give a gesture with no
        // duration; y stays at 1 throughout.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts shown in the list's rows. */
    protected static String rows(RecyclerView list) {
        // Each row's TextViews are appended depth-first with a trailing space, and every row ends
        // with '|'. For example, two rows with texts A and B give "A |B |". Callers count the '|'
        // marks before a text to find its row index.
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts(list.getChildAt(i), all);
            all.append('|');
        }
        return all.toString();
    }

    /**
     * Recurses through ViewGroups. CheckBox and EditText are TextViews, so their texts are
     * included too.
     */
    private static void texts(View view, StringBuilder all) {
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), all);
            }
        }
    }
}
