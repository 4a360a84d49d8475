/*
 * Stands in for a phone with WeChat by installing a package whose signature is the certificate
 * held by the SDK, read by reflection, and then shares from the about screen. The friends screen
 * must send to the WeChat package with the portal URL, using scene 0 for the chat button and scene
 * 1 for Moments. The HR screen must start a message whose sms_body is the app's share text.
 */
package com.talletia.cloudservice.yige.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.talletia.cloudservice.yige.HrTestCase;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.view.activity.AboutActivity;
import com.talletia.cloudservice.yige.view.activity.FriendsShareActivity;
import com.talletia.cloudservice.yige.view.activity.HrShareActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/**
 * Share the app with friends (WeChat chat or Moments) or with HR (SMS draft). The WeChat opensdk's
 * classes (class file 51) carry no stack map frames, so this JVM rejects them; Robolectric instruments the
 * package and so writes them.
 */
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class ShareTest extends HrTestCase {
    @Test
    public void friendsGetTheLinkInWechatAndHrTheTextBySms() throws ReflectiveOperationException {
        // a phone with WeChat: the SDK sends only to the package signed with the certificate it holds
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Giving the installed package that signature is what the SDK checks before it sends to
        // the package.
        wechat.signatures = new Signature[] {new Signature((String) certificate.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        logIn("13800000003");
        AboutActivity about = start(AboutActivity.class);
        click(about, R.id.share_to_friend);
        FriendsShareActivity friends = start(FriendsShareActivity.class, waitForStart(about, FriendsShareActivity.class));
        click(friends, R.id.share_wechat);
        Intent chat = nextStarted(friends);
        assertEquals("com.tencent.mm", chat.getComponent().getPackageName());
        assertEquals("https://portal.example/", chat.getStringExtra("_wxwebpageobject_webpageUrl"));
        // The extras are read with -1 as the default, so a missing scene cannot pass for 0 or 1.
        assertEquals(0, chat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        click(friends, R.id.share_friend_scope);
        assertEquals(1, nextStarted(friends).getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));

        click(about, R.id.share_to_hr);
        HrShareActivity hr = start(HrShareActivity.class, waitForStart(about, HrShareActivity.class));
        click(hr, R.id.share_message);
        // The SMS body must equal the share_hr_str resource.
        assertEquals(hr.getString(R.string.share_hr_str), nextStarted(hr).getStringExtra("sms_body"));
    }
}
