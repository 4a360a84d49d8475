/*
 * Checks the launcher's two branches. With no stored user, the splash screen reveals its
 * register/login panel and each button starts the matching activity. After logIn stores a user,
 * the splash goes straight to MainActivity and leaves that panel hidden.
 */
package com.talletia.cloudservice.yige;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.talletia.cloudservice.yige.view.activity.LoginActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.RegisterUserActivity;
import com.talletia.cloudservice.yige.view.activity.SplashActivity;

import org.junit.Test;

/** The launcher shows the intro on a new install and opens the main screen for a stored user. */
public class LaunchTest extends HrTestCase {
    @Test
    public void newInstallShowsTheIntroWithLoginAndRegister() {
        SplashActivity splash = start(SplashActivity.class);
        // The clicks below need the panel to be visible, so the test waits for that instead of
        // depending on how long the splash takes to reveal it.
        waitFor(() -> splash.findViewById(R.id.register_layout).getVisibility() == View.VISIBLE);
        click(splash, R.id.register);
        // nextStarted reads the next intent the splash fired, so the register and login checks
        // each take one intent, in click order.
        assertEquals(RegisterUserActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        click(splash, R.id.login);
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void storedUserOpensTheMainScreen() {
        logIn("13800000003");
        SplashActivity splash = start(SplashActivity.class);
        waitForStart(splash, MainActivity.class);
        // Checks the panel after MainActivity started, so it stays gone even once the splash has
        // decided.
        assertEquals(View.GONE, splash.findViewById(R.id.register_layout).getVisibility());
    }
}
