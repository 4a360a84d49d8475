/*
 * Three tests of the settings and about screens. Clearing the cache must remove files written
 * beforehand under the app's download folder and the gallery editor's temp folder, and show the
 * clear success message. Choosing the camera in the avatar dialog must put a Glide-loaded image
 * into the header and change the stored user's employee info. The website link must start
 * WebActivity with the portal URL, and that activity is then started to check that it opens.
 */
package com.talletia.cloudservice.yige.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.account.ScreenCase;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.view.activity.AboutActivity;
import com.talletia.cloudservice.yige.view.activity.AccountSettingsActivity;
import com.talletia.cloudservice.yige.view.activity.WebActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Avatar from the camera; clear cache; website in WebActivity. */
public class AboutTest extends ScreenCase {
    @Test
    public void clearCacheSaysCleared() throws IOException {
        logIn("13800000003");
        File sd = Environment.getExternalStorageDirectory();
        // Both files are created first, with three bytes each, so that their removal can be
        // checked afterwards.
        File download = new File(sd, "Android/data/com.talletia.cloudservice.yige/download/welcome.jpg");
        File edited = new File(sd, "GalleryFinal/edittemp/crop.jpg");
        for (File f : new File[]{download, edited}) {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), new byte[]{1, 2, 3});
        }
        AccountSettingsActivity settings = start(AccountSettingsActivity.class);
        click(settings, R.id.clear_cache_layout);
        waitForMessage(settings, settings.getString(R.string.clear_success));
        // Both files must be gone; if either one is left, the test fails.
        assertFalse(download.exists() || edited.exists());
    }

    @Test
    public void cameraPhotoBecomesMyAvatar() {
        logIn("13800000003");
        // The stored employee info before the change; the value afterwards must be non-empty and
        // different from this one.
        String before = DaoManager.getInstance().loadCurrentUser().getEmployeeInfo();
        AccountSettingsActivity settings = start(AccountSettingsActivity.class);
        ImageView head = (ImageView) settings.findViewById(R.id.head_ic);
        click(settings, R.id.head_layout);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.camera));
        // right after login the colleagues are not stored yet: the screen still shows the new picture
        waitFor(() -> head.getDrawable() instanceof GlideDrawable);
        String now = DaoManager.getInstance().loadCurrentUser().getEmployeeInfo();
        assertTrue(now != null && !now.isEmpty() && !now.equals(before));
    }

    @Test
    public void websiteOpensInTheApp() {
        logIn("13800000003");
        AboutActivity about = start(AboutActivity.class);
        click(about, R.id.yige_website);
        Intent web = waitForStart(about, WebActivity.class);
        assertEquals("http://www.portal.example/", web.getStringExtra("url"));
        // Starting WebActivity with the captured intent checks that it opens with that url.
        start(WebActivity.class, web);
    }
}
