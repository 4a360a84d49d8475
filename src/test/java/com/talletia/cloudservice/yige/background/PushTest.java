/*
 * Checks both push paths. With the default build, the Getui client id must match the token the
 * server stored under the getui kind. A payload tagged with another company produces no
 * notification, while one tagged with the user's company produces one that opens the performance
 * list. On a Xiaomi build the token kind is xiaomi; a notification click for another company
 * starts nothing, while one for the user's company opens the notice list.
 */
package com.talletia.cloudservice.yige.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.PushManager;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.push.PushHelper;
import com.talletia.cloudservice.yige.view.activity.LatestNoticeListActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.PerformanceListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.HashMap;
import java.util.Map;

/** Push registration and token upload; a push for the user's company notifies its screen, others are ignored. */
public class PushTest extends HrTestCase {
    @Test
    public void clientIdIsUploadedAndPushesForTheCompanyNotify() {
        logIn("13800000003");
        start(MainActivity.class);
        // The server keys device tokens by employee id within the seeded company.
        String me = server.employeeId("13800000003", server.seedCompanyCode());
        // deviceToken gives the kind at index 0 and the id at index 1; the wait ends once the
        // uploaded id equals the client's id.
        waitFor(() -> PushHelper.getInstance().getClientId() != null
                && PushHelper.getInstance().getClientId().equals(server.deviceToken(me)[1]));
        assertEquals("getui", server.deviceToken(me)[0]);

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.application
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // deliverPayload returning true shows the payload was taken in, but its tag is not the
        // user's company, so no notification may follow.
        assertTrue(PushManager.deliverPayload(("{\"type\":10,\"title\":\"绩效\",\"text\":\"新的考核结果\",\"tag\":\"C-OTHER\"}").getBytes()));
        // A wait that is always true only lets queued work run before the notification count is
        // read.
        waitFor(() -> true);
        assertEquals(0, shadowOf(notifications).size());

        PushManager.deliverPayload(("{\"type\":10,\"title\":\"绩效\",\"text\":\"新的考核结果\",\"tag\":\""
                + server.seedCompanyCode() + "\"}").getBytes());
        waitFor(() -> shadowOf(notifications).size() == 1);
        Notification shown = shadowOf(notifications).getNotification(0);
        // The intent saved in the notification's PendingIntent shows which screen a tap opens.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(PerformanceListActivity.class.getName(), opens.getComponent().getClassName());
    }

    /** On a Xiaomi device the MiPush id is uploaded and a tapped notice push opens the notices. */
    @Test
    public void xiaomiRegistersAndATappedPushOpensItsScreen() {
        // The manufacturer is set before login and start, so the app registers with MiPush and
        // uploads a xiaomi token.
        ShadowBuild.setManufacturer("Xiaomi");
        logIn("13800000002");
        start(MainActivity.class);
        String me = server.employeeId("13800000002", server.seedCompanyCode());
        waitFor(() -> "xiaomi".equals(server.deviceToken(me)[0]));

        // Cleared so that getNextStartedActivity below sees only what the clicks start.
        shadowOf(RuntimeEnvironment.application).clearNextStartedActivities();
        Map<String, String> push = new HashMap<>();
        push.put("type", "1");
        push.put("tag", "C-OTHER");
        MiPushClient.deliverNotificationClick(RuntimeEnvironment.application, push);
        waitFor(() -> true);
        // A click tagged with another company starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.application).getNextStartedActivity());
        // The same payload, now tagged with the user's company.
        push.put("tag", server.seedCompanyCode());
        MiPushClient.deliverNotificationClick(RuntimeEnvironment.application, push);
        waitFor(() -> true);
        assertEquals(LatestNoticeListActivity.class.getName(),
                shadowOf(RuntimeEnvironment.application).getNextStartedActivity().getComponent().getClassName());
    }
}
