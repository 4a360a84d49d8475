/*
 * Base for Robolectric UI tests that drive the app against an HrServer started once per test
 * class. The app's requests run on its own pool threads while the main looper stays paused. The
 * helpers therefore alternate between waiting for those threads to go quiet (awaitRequests) and
 * running the looper (waitFor, idle). waitFor also fails at once when the app crashed or logged an
 * error that is not a server answer. Each test begins with butterknife clicks re-enabled and no
 * crash on record.
 */
package com.talletia.cloudservice.yige;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.talletia.cloudservice.yige.data.api.HrApi;
import com.talletia.cloudservice.yige.data.error.ServiceException;
import com.talletia.cloudservice.yige.view.activity.LoginActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import portal.HrServer;

/**
 * Runs the app under Robolectric against the stand-in HR server, started on 127.0.0.1 for each
 * test class; HrApi is pointed at it before the app makes a request.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HrTestCase {
    protected static HrServer server;

    /**
     * Written from any thread by the default handler, hence volatile; waitFor reads it on the test
     * thread.
     */
    private static volatile Throwable uncaught;

    @BeforeClass
    public static void startServer() throws java.io.IOException {
        server = HrServer.start(0);
        HrApi.setBaseUrl(server.baseUrl());
        // the host's default handler, which the app's own crash handlers hand on to
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught = e);
    }

    @Before
    public void enableClicks() throws ReflectiveOperationException {
        // butterknife ignores clicks until the looper of the last click ran; each test has a new looper
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so null is the instance argument.
        enabled.set(null, true);
        // Clears a crash left by the previous test so it cannot fail this one.
        uncaught = null;
    }

    /** Lets the app's requests (its "android_" pool threads) end within the test, not in the next one's torn-down app. */
    @After
    public void finishRequests() {
        awaitRequests(5000);
        // Runs on the main looper whatever those requests posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (at most the time given) until none of the app's requests (its "android_" pool threads) has run for a while. */
    static void awaitRequests(long millis) {
        long end = System.currentTimeMillis() + millis;
        // The loop ends after three checks in a row with no runnable android_ thread (at least
        // about 30 ms), or at the deadline. A busy check resets the count to 0. On timeout it
        // returns without failing.
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            quiet = Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(t -> t.getName().startsWith("android_") && t.getState() == Thread.State.RUNNABLE) ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Logs in through the app's own login screen (seed password) and waits for the main screen. */
    protected static void logIn(String phone) {
        // Phone and password go through the real fields, so both must be reachable; the start of
        // MainActivity is what proves the login worked.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.phone, phone);
        type(login, R.id.pwd, "123456");
        click(login, R.id.login);
        waitForStart(login, MainActivity.class);
    }

    /** Runs the main looper (its clock too) until the condition holds (background requests post their results there). */
    public static void waitFor(BooleanSupplier condition) {
        // Every wait has a 15-second limit.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (uncaught != null) {
                throw new AssertionError("the app crashed", uncaught);
            }
            // the presenters' subscribers only log an error other than the server's answer
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BaseObserver")) {
                // ShadowLog keeps its entries for the whole test, so one such error fails every
                // later waitFor in that test too.
                if (!(item.throwable instanceof ServiceException)) {
                    throw new AssertionError("the app logged an error", item.throwable);
                }
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Advances the paused main looper's clock by 100 ms so delayed posts run, then sleeps
            // to give the background threads time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever is due once the condition holds.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return start(activity, null);
    }

    /**
     * Starts the screen as a device does: its first frame comes a vsync after it resumed, when the requests it
     * started (local reads) have delivered.
     */
    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        return startScreen(activity, intent).get();
    }

    /** Starts the screen as start does; its controller sends it to the back and brings it to the front again. */
    protected static <T extends Activity> ActivityController<T> startScreen(Class<T> activity, Intent intent) {
        // awaitRequests between resume and visible lets the local reads deliver before the first
        // frame, so tests see loaded content.
        ActivityController<T> screen = Robolectric.buildActivity(activity, intent).create().start().postCreate(null).resume();
        awaitRequests(2000);
        return screen.visible().topActivityResumed(true).windowFocusChanged(true);
    }

    /** Taps the view of the id. */
    protected static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /**
     * Taps the view as a person does: brought into view as a scroll would, it must be shown, have a width and a
     * height, and have an area in its window; the looper then runs, as it does before a person's next tap.
     */
    public static void tap(View view) {
        reach(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row at the position of a list whose rows the list itself handles (onItemClick), brought into view. */
    public static void tapItem(AbsListView list, int position) {
        // setSelection scrolls the list; the short idle lets it lay out the row before getChildAt.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The child index is relative to the first visible row. Example: position 12 with first
        // visible 10 is child 2.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        reach(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void reach(View view) {
        // the screen settles (its animations end) before a person taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // With immediate set to true, the parents are asked to scroll the whole view into sight
        // without animation.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Failure messages use the resource name when the view has an id.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(name + " is outside its window", view.getGlobalVisibleRect(new Rect()));
    }

    /** Taps the OK of the picker shown last (its first row: Cancel, OK). */
    public static void tapPickerOk() {
        // Depends on the dialog's layout: the content's first child, then that child's first row,
        // whose second child is OK.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        tap(((ViewGroup) picker.getChildAt(0)).getChildAt(1));
    }

    /** The row at the position of the list, scrolled into view as a person does, once the list holds it. */
    public static View row(RecyclerView list, int position) {
        // The position must be below the final item count, or this wait times out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // the list settles (its requests delivered, its rows bound) before a person picks a row
        awaitRequests(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // After scrolling, the holder appears only once the looper lays out the list, hence the
        // second waitFor.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Focuses the field, as a tap does (so it must be within reach), and types the text into it. */
    protected static void type(Activity activity, int id, String text) {
        EditText field = (EditText) activity.findViewById(id);
        reach(field);
        field.requestFocus();
        // Also records the field as the activity's current focus in its shadow.
        shadowOf(activity).setCurrentFocus(field);
        field.setText(text);
    }

    /** Types the text into the field (of a dialog or list), reached and focused as a tap does. */
    protected static void type(EditText field, String text) {
        reach(field);
        field.requestFocus();
        field.setText(text);
    }

    /** The next activity the given one asked to start, or null. */
    protected static Intent nextStarted(Activity from) {
        // Each call takes the next intent off Robolectric's queue, so a later call sees a later
        // start.
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits for the given activity to start one of the given class and returns that intent. */
    protected static Intent waitForStart(Activity from, Class<? extends Activity> activity) {
        // The array holds the result because a lambda can capture only effectively final locals.
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent next = nextStarted(from);
            // Intents for other classes that are taken off the queue while waiting are gone, so
            // nextStarted cannot return them afterwards.
            if (next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(activity.getName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    protected static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if no
        // view has the id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
