/*
 * Serves a newer version from the test server and gives the installed app a signer. The update is
 * then downloaded three times with different archive info: a wrong signer, a wrong package, and
 * both matching. Each round starts the main screen, taps download in the update dialog, waits for
 * the download-succeeded notification and scans the started activities for a VIEW intent. Only the
 * matching archive yields that intent, and it points at the downloaded file with the APK MIME
 * type.
 */
package com.talletia.cloudservice.yige.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** A newer version is offered at start; its APK is installed only when package and signer match the app's. */
public class ApkUpdateTest extends HrTestCase {
    private static final String PKG = "com.talletia.cloudservice.yige";

    @Test
    public void onlyAnApkOfTheAppsPackageAndSignerIsInstalled() {
        server.setNewVersion(2, "2.0", "修复若干问题", "hr-2.0.apk", new byte[]{'P', 'K', 3, 4});
        // The download location under the app's external data directory; the archive info is
        // registered for this exact path.
        File apk = new File(Environment.getExternalStorageDirectory(), "Android/data/" + PKG + "/download/hr-2.0.apk");
        // This is the installed app's signer, which the downloaded archive is compared against.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(PKG).signatures =
                new Signature[]{new Signature("0a0b0c")};
        logIn("13800000003");

        // Same package but another signer: no installer is started.
        assertNull(installerAfterDownload(apk, PKG, "0d0e0f"));
        // Same signer but another package: no installer is started.
        assertNull(installerAfterDownload(apk, "com.example.other", "0a0b0c"));
        Intent install = installerAfterDownload(apk, PKG, "0a0b0c");
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
    }

    /**
     * The downloaded file is an APK of the package and signer (as the device's package manager reads it); starts the
     * main screen and taps download in the update dialog; returns the installer it starts, or null.
     */
    private static Intent installerAfterDownload(File apk, String packageName, String signer) {
        PackageInfo archive = new PackageInfo();
        archive.packageName = packageName;
        archive.signatures = new Signature[]{new Signature(signer)};
        // Registering the info for this path makes the package manager report this package and
        // signer for the downloaded file.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);
        MainActivity main = start(MainActivity.class);
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing earlier notifications lets the wait below expect exactly one, the one from this
        // download.
        notifications.cancelAll();
        // The update dialog appears only after the version check answers, so it is waited for.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.download_the_version));
        // A notification that has no ticker, or other ticker text, keeps the wait going.
        waitFor(() -> shadowOf(notifications).size() == 1 && shadowOf(notifications).getNotification(0).tickerText != null
                && shadowOf(notifications).getNotification(0).tickerText.toString().equals(main.getString(R.string.download_succeed)));
        Intent next;
        // Drains the started activities in order and skips every one that is not a VIEW intent.
        while ((next = nextStarted(main)) != null) {
            if (Intent.ACTION_VIEW.equals(next.getAction())) return next;
        }
        // Null when the queue empties without a VIEW intent, which is how a refused archive shows.
        return null;
    }
}
