/*
 * Checks that the HRSESSION cookie set at login survives a simulated restart. The HTTP client is
 * nulled and rebuilt through the application's lifecycle, the splash screen is started, and the
 * session value read from the new client's cookie handler must equal the value from before.
 */
package com.talletia.cloudservice.yige.data.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.view.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;

/** The session cookie the server set at login is still in the app's cookie store after the app restarts. */
public class CookieStoreTest extends HrTestCase {
    @Test
    public void cookieReceivedBeforeARestartIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        // as in a new process, the app's start makes the HTTP client and its store (not one left by an earlier test)
        HrApi.httpClient = null;
        HrApi.init(app);
        logIn("13800000003");
        String session = sessionCookie().getValue();

        app.onTerminate();
        // Nulling the client before onCreate makes the restart build a new client, so an equal
        // value cannot come from the old client's in-memory store.
        HrApi.httpClient = null;
        app.onCreate();
        start(SplashActivity.class);
        assertEquals(session, sessionCookie().getValue());
    }

    private static HttpCookie sessionCookie() {
        // The cookie handler is cast to CookieManager, and only the cookies stored for the
        // server's base URI are searched; a missing HRSESSION fails the test.
        CookieManager cookies = (CookieManager) HrApi.httpClient.getCookieHandler();
        for (HttpCookie cookie : cookies.getCookieStore().get(URI.create(server.baseUrl()))) {
            if (cookie.getName().equals("HRSESSION")) return cookie;
        }
        throw new AssertionError("no session cookie");
    }
}
