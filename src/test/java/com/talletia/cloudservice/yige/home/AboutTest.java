package com.talletia.cloudservice.yige.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.account.ScreenCase;
import com.talletia.cloudservice.yige.data.cache.db.DaoManager;
import com.talletia.cloudservice.yige.view.activity.AboutActivity;
import com.talletia.cloudservice.yige.view.activity.AccountSettingsActivity;
import com.talletia.cloudservice.yige.view.activity.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J14 avatar from the camera; J15 clear cache; J18 website in WebActivity. */
public class AboutTest extends ScreenCase {
    @Test
    public void clearCacheSaysCleared() {
        logIn("13800000003");
        AccountSettingsActivity settings = start(AccountSettingsActivity.class);
        click(settings, R.id.clear_cache_layout);
        waitForMessage(settings, settings.getString(R.string.clear_success));
    }

    @Test
    public void cameraPhotoBecomesMyAvatar() {
        logIn("13800000003");
        String before = DaoManager.getInstance().loadCurrentUser().getEmployeeInfo();
        AccountSettingsActivity settings = start(AccountSettingsActivity.class);
        click(settings, R.id.head_layout);
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        waitFor(() -> {
            String now = DaoManager.getInstance().loadCurrentUser().getEmployeeInfo();
            return now != null && !now.isEmpty() && !now.equals(before);
        });
    }

    @Test
    public void websiteOpensInTheApp() {
        logIn("13800000003");
        AboutActivity about = start(AboutActivity.class);
        click(about, R.id.yige_website);
        Intent web = waitForStart(about, WebActivity.class);
        assertEquals("http://www.portal.example/", web.getStringExtra("url"));
        start(WebActivity.class, web);
    }
}
