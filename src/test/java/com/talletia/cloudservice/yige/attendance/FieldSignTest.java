/*
 * Tests the field-sign page. openWithPhoto sets the position to the seed place and waits until
 * both the address and the notified leaders have loaded, then takes the photo. The first test
 * submits a complete sign. The second test shows the refusal without a photo, and the timeout
 * refusal after the clock moves on eleven minutes. dialogTitle reads the latest dialog's title,
 * and other attendance tests use it too.
 */
package com.talletia.cloudservice.yige.attendance;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.SignActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** A field sign needs a photo and must be sent within ten minutes of opening the page. */
public class FieldSignTest extends HrTestCase {
    /**
     * Returns "" when there is no dialog or no title view, so polling waits can call it before any
     * dialog appears.
     */
    static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog == null ? null : (TextView) dialog.findViewById(R.id.title);
        return title == null ? "" : title.getText().toString();
    }

    /** Opens the sign page at the seed place, with the photo taken, and waits for the leaders. */
    static SignActivity openWithPhoto() {
        // Set before the page starts, so the address it shows is this mock address.
        LocationClient.setMockPosition(22.5405, 113.9402, "深圳市南山区科技园", "广东省", "深圳市");
        SignActivity sign = start(SignActivity.class);
        waitFor(() -> text(sign.getWindow().getDecorView(), R.id.current_locate).equals("深圳市南山区科技园")
                && text(sign.getWindow().getDecorView(), R.id.notify_person).length() > 0);
        click(sign, R.id.take_photo);
        waitFor(() -> sign.findViewById(R.id.show_photo).getVisibility() == android.view.View.VISIBLE);
        return sign;
    }

    @Test
    public void fieldSignWithPhotoIsSaved() {
        logIn("13800000003");
        SignActivity sign = openWithPhoto();
        // The two leaders may come back in either order, so both joins are accepted.
        assertTrue(text(sign.getWindow().getDecorView(), R.id.notify_person).matches("(王芳、李明|李明、王芳)"));
        type(sign, R.id.customer, "华南客户");
        type(sign, R.id.remark, "拜访");
        click(sign, R.id.sign_submit);
        waitFor(sign::isFinishing);
    }

    @Test
    public void photoRequiredAndTenMinuteLimit() {
        logIn("13800000003");
        LocationClient.setMockPosition(22.5405, 113.9402, "深圳市南山区科技园", "广东省", "深圳市");
        // No photo is taken on this page, so submit must be refused with the take-a-photo message.
        SignActivity bare = start(SignActivity.class);
        click(bare, R.id.sign_submit);
        waitFor(() -> dialogTitle().equals(bare.getString(R.string.please_take_a_photo)));

        SignActivity late = openWithPhoto();
        // Eleven minutes is past the ten-minute limit. Robolectric's clock moves only when
        // advanced, so the page sees the gap without real waiting.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        click(late, R.id.sign_submit);
        waitFor(() -> dialogTitle().equals(late.getString(R.string.sign_timeout)));
        // The refused page stays open.
        assertTrue(!late.isFinishing());
    }
}
