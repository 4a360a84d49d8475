/*
 * Tests of the Me tab, each logging in first. The header and profile must show the logged-in
 * user's name and company. The update button shows the current version and answers either that it
 * is the latest or with a dialog offering a download. Feedback of three or of 201 characters is
 * refused with a message before a valid text is sent. The service phone dialog copies or dials the
 * number. Logging out through the LogoutDialog fragment starts LoginActivity and clears the stored
 * user.
 */
package com.talletia.cloudservice.yige.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.account.ScreenCase;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.view.activity.FeedBackActivity;
import com.talletia.cloudservice.yige.view.activity.LoginActivity;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.talletia.cloudservice.yige.view.activity.UserInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Me tab: header, profile, update check, service phone, feedback, log out. */
public class MeTest extends ScreenCase {
    @Test
    public void headerAndProfileShowMe() {
        logIn("13800000003");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.me);
        waitFor(() -> "张伟".equals(text(main.getWindow().getDecorView(), R.id.user_name)));
        click(main, R.id.go_user_info);
        UserInfoActivity info = start(UserInfoActivity.class, waitForStart(main, UserInfoActivity.class));
        RecyclerView rows = (RecyclerView) info.findViewById(R.id.user_info);
        waitFor(() -> rows.getAdapter().getItemCount() > 1);
        // row is called so that row 0 exists as a child before getChildAt(0) reads it; its return
        // value is not used.
        row(rows, 0);
        assertEquals("张伟 示例科技有限公司", text(rows.getChildAt(0), R.id.name) + " " + text(rows.getChildAt(0), R.id.company));
    }

    @Test
    public void manualUpdateCheckSaysAlreadyLatestOrOffersTheNewerVersion() {
        logIn("13800000003");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.me);
        // The label includes the version name 1.0 of the test build.
        assertEquals("Check for updates(current:1.0)", text(main.getWindow().getDecorView(), R.id.update));
        click(main, R.id.update);
        waitForMessage(main, main.getString(R.string.is_latest_version));

        // The server now offers version code 2 with an apk body, so the next check must open a
        // dialog that has the download button.
        server.setNewVersion(2, "2.0", "修复若干问题", "hr-2.0.apk", new byte[]{'P', 'K', 3, 4});
        click(main, R.id.update);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.download_the_version) != null);
        // the other tests of the class start the main screen, whose own check would offer it too
        server.setNewVersion(0, "", "", "none.apk", new byte[0]);
    }

    @Test
    public void feedbackNeedsFourToTwoHundredCharactersThenIsSent() {
        logIn("13800000003");
        FeedBackActivity feedback = start(FeedBackActivity.class);
        // Three characters are below the minimum of four, so the first send must be refused with
        // the warning.
        type(feedback, R.id.content, "abc");
        type(feedback, R.id.contact_information, "13800000003");
        click(feedback, R.id.right_text);
        waitForMessage(feedback, feedback.getString(R.string.feedback_content_size_small_warning));
        // new char[201] is filled with NUL characters, which are replaced by 'x', giving 201
        // characters, one more than the maximum.
        type(feedback, R.id.content, new String(new char[201]).replace('\0', 'x'));
        click(feedback, R.id.right_text);
        waitForMessage(feedback, feedback.getString(R.string.feedback_content_size_big_warning));
        // A text within the limits is sent, and the screen finishes.
        type(feedback, R.id.content, "打卡页面很好用");
        click(feedback, R.id.right_text);
        waitFor(feedback::isFinishing);
    }

    @Test
    public void servicePhoneIsCopiedOrDialled() {
        logIn("13800000003");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.me);
        click(main, R.id.server_phone);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("4000000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The dialog is looked up again because each click on the phone opens a new one.
        click(main, R.id.server_phone);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dial));
        Intent dial = nextStarted(main);
        // Dialling uses ACTION_DIAL with a tel: URI of the same number that was copied.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        logIn("13800000003");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.me);
        click(main, R.id.logout);
        // The logout dialog is a support fragment found by its tag, so its button is reached
        // through the fragment's view.
        android.support.v4.app.Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("LogoutDialog");
        tap(dialog.getView().findViewById(R.id.dialog_ok));
        waitForStart(main, LoginActivity.class);
        // After logout, no current user is stored.
        assertNull(DaoManager.getInstance().loadCurrentUser());
    }
}
