/*
 * Lets the account tests read the app's result text, whether it appears in a plain Dialog or in a
 * LoadingDialog fragment of the activity. The title of the latest Dialog is checked first, then
 * each fragment that is a LoadingDialog and has a view. waitForMessage repeats that check while
 * moving the main looper 10 ms a round, until the text appears or 30 s of real time pass.
 */
package com.talletia.cloudservice.yige.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.widget.LoadingDialog;

import org.robolectric.shadows.ShadowDialog;

/** Reads the app's result dialog (LoadingDialog), which closes itself after 1.5-3 s. */
public abstract class ScreenCase extends HrTestCase {
    /** Whether a LoadingDialog of the activity shows the text now, or the last dialog shown did. */
    public static boolean shows(FragmentActivity activity, String text) {
        Dialog latest = ShadowDialog.getLatestDialog();
        // A missing title, or one that is not a TextView, skips this branch instead of throwing.
        if (latest != null && latest.findViewById(R.id.title) instanceof TextView
                && text.equals(((TextView) latest.findViewById(R.id.title)).getText().toString())) {
            return true;
        }
        // Guards against a null fragment list before iterating.
        if (activity.getSupportFragmentManager().getFragments() == null) return false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoadingDialog && f.getView() != null
                    && text.equals(((TextView) f.getView().findViewById(R.id.title)).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** Waits until a LoadingDialog of the activity shows the text (the clock runs 10 ms a round). */
    public static void waitForMessage(FragmentActivity activity, String text) {
        // The deadline is real time, so a slow machine still gets 30 s; the looper time moved each
        // round is separate from it.
        long end = System.currentTimeMillis() + 30000;
        while (!shows(activity, text)) {
            assertTrue("no message " + text, System.currentTimeMillis() < end);
            // Moving the looper only 10 ms a round keeps the check from skipping past a dialog
            // that closes itself after 1.5 to 3 s.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                // The short sleep gives work on other threads, such as network calls, real time to
                // finish before the next round.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
