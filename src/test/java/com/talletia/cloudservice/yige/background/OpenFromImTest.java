/*
 * Launches the splash with a given intent, follows it to the main screen and reads the pager's
 * current tab. The rong conversation-list URI must land on tab 0, while a plain MAIN launch lands
 * on tab 2.
 */
package com.talletia.cloudservice.yige.background;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.SplashActivity;

import org.junit.Test;

/** Opened from an IM notification (rong scheme) the main screen shows the Messages tab. */
public class OpenFromImTest extends HrTestCase {
    private static int tabAfterSplash(Intent launch) {
        SplashActivity splash = start(SplashActivity.class, launch);
        // The main screen is started with the intent the splash produced, so anything the splash
        // passes on reaches it.
        MainActivity main = start(MainActivity.class, waitForStart(splash, MainActivity.class));
        return ((ViewPager) main.findViewById(R.id.content)).getCurrentItem();
    }

    @Test
    public void rongSchemeOpensTheMessagesTab() {
        logIn("13800000003");
        assertEquals(0, tabAfterSplash(new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.talletia.cloudservice.yige/conversationlist"))));
        // The plain launch shows that tab 0 above comes from the URI and is not the default.
        assertEquals(2, tabAfterSplash(new Intent(Intent.ACTION_MAIN)));
    }
}
