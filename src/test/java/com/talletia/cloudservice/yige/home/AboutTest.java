package com.talletia.cloudservice.yige.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.account.ScreenCase;
import com.talletia.cloudservice.yige.view.activity.AboutActivity;
import com.talletia.cloudservice.yige.view.activity.AccountSettingsActivity;
import com.talletia.cloudservice.yige.view.activity.WebActivity;

import org.junit.Test;

/** J15 clear cache; J18 website in WebActivity. */
public class AboutTest extends ScreenCase {
    @Test
    public void clearCacheSaysCleared() {
        logIn("13800000003");
        AccountSettingsActivity settings = start(AccountSettingsActivity.class);
        click(settings, R.id.clear_cache_layout);
        waitForMessage(settings, settings.getString(R.string.clear_success));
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
