/*
 * Logs in, then ends and recreates the Application object in place to act like a process restart.
 * The splash must then go straight to the main screen, and the login screen must prefill the
 * stored phone number.
 */
package com.talletia.cloudservice.yige.background;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.LoginActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** After the app process ends and starts again, the stored user opens the main screen without a new login. */
public class PersistenceTest extends HrTestCase {
    @Test
    public void storedUserAndSettingsSurviveARestart() {
        logIn("13800000003");
        Application app = RuntimeEnvironment.getApplication();
        // onTerminate runs before onCreate so that the application's startup runs again, as it
        // would after a restart.
        app.onTerminate();
        app.onCreate();
        SplashActivity splash = start(SplashActivity.class);
        // Reaching the main screen rather than login shows the stored user was loaded again.
        waitForStart(splash, MainActivity.class);
        assertEquals("13800000003", text(start(LoginActivity.class).getWindow().getDecorView(), R.id.phone));
    }
}
