/*
 * Offers a newer version at the first start, and the user ignores it. At the second start the
 * patch download, which follows the handling of the check's answer, shows that the check has
 * finished, and no new update dialog has appeared. Asking for an update from the Me tab then shows
 * a fresh dialog. Update dialogs are told apart from other dialogs by the download button they
 * contain.
 */
package com.talletia.cloudservice.yige.background;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.MainActivity;
import com.tencent.tinker.lib.service.TinkerPatchService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A version the user ignored is not offered by the check at the next start; the check from the Me tab still offers it. */
public class IgnoreVersionTest extends HrTestCase {
    @Test
    public void ignoredVersionIsOfferedOnlyWhenTheUserAsks() {
        server.setNewVersion(2, "2.0", "修复若干问题", "hr-2.0.apk", new byte[]{'P', 'K', 3, 4});
        logIn("13800000003");
        start(MainActivity.class);
        Dialog offered = updateDialogShown(null);
        // Both ignore controls are tapped, in this order, before the next start.
        tap(offered.findViewById(R.id.ignore_the_version));
        tap(offered.findViewById(R.id.ignore_the_update));

        // the patch the same check hands on is downloaded only after the check's answer was handled
        server.setPatch("patch_signed.apk", "a patch".getBytes());
        MainActivity main = start(MainActivity.class);
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            return next != null && next.getComponent().getClassName().equals(TinkerPatchService.class.getName());
        });
        // The latest update dialog is still the first one, so the second start offered nothing.
        assertSame(offered, latestUpdateDialog());

        click(main, R.id.me);
        click(main, R.id.update);
        // Passing the ignored dialog means only a newly shown update dialog ends the wait.
        updateDialogShown(offered);
    }

    private static Dialog updateDialogShown(Dialog before) {
        // Compared by identity with the earlier dialog; with null, any update dialog that is
        // showing counts.
        waitFor(() -> latestUpdateDialog() != before && latestUpdateDialog().isShowing());
        return latestUpdateDialog();
    }

    private static Dialog latestUpdateDialog() {
        // Scans from the newest shown dialog backwards and returns the first one holding the
        // download button, or null if none does.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d.findViewById(R.id.download_the_version) != null) return d;
        }
        return null;
    }
}
