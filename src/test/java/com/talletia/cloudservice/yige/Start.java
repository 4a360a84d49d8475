/*
 * Runs the app without a device. main hands the nested Host test to JUnit. Host starts
 * SplashActivity under Robolectric while HrTestCase's server runs, then follows up to five
 * activity starts, building each intent's target in turn. It stops when no further start comes
 * within the wait, or when the intent names no component, and then prints the reached screen's
 * class and the visible non-empty texts of its views. main exits with 0 only when Host passed, so
 * a script can tell a failed launch.
 */
package com.talletia.cloudservice.yige;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talletia.cloudservice.yige.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;

/**
 * Starts the program: the stand-in HR server and the launcher activity under Robolectric, its
 * host here. Follows the activities the app starts and prints the screen it reaches.
 * Run: mvn -q test-compile exec:java -Dexec.mainClass=com.talletia.cloudservice.yige.Start -Dexec.classpathScope=test
 */
public class Start {
    public static void main(String[] args) {
        // Set before JUnitCore runs Host, so the Robolectric runner already sees the property when
        // it sets up the Android environment.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Host.class);
        // Failures are printed as full traces, since the exit code carries no detail about why the
        // launch failed.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    public static class Host extends HrTestCase {
        @Test
        public void launch() {
            System.out.println("HR stand-in server at " + server.baseUrl());
            Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Caps the walk at five hops, so screens that keep starting one another cannot loop
            // forever.
            for (int hops = 0; hops < 5; hops++) {
                Activity from = screen;
                // One-element arrays let the lambda below store the found intent and count rounds,
                // since locals captured by a lambda must be effectively final.
                Intent[] next = new Intent[1];
                int[] rounds = {0};
                // three seconds of the app's clock for it to open the next screen
                waitFor(() -> (next[0] = nextStarted(from)) != null || ++rounds[0] > 30);
                // The wait ends on an intent or after more than 30 rounds. A null intent means
                // time ran out, and a null component means the intent names no activity class to
                // build, so either way the walk ends on the current screen.
                if (next[0] == null || next[0].getComponent() == null) {
                    break;
                }
                // Building from the started intent hands its extras to the next activity, as a
                // real start would.
                screen = Robolectric.buildActivity(activityClass(next[0]), next[0]).setup().get();
            }
            System.out.println("Screen reached: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(Intent intent) {
            try {
                // Loads the class named by the component; the cast is unchecked because the target
                // is taken to be an Activity.
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Walks the view tree depth first. A hidden view ends its whole branch, so only text a
         * user could see is printed; empty TextViews print nothing.
         */
        private static void print(View view) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
