/*
 * Share screen offering three channels. onCreate creates and registers an IWXAPI handle with the
 * WeChat SDK. Two buttons send the same web page card through shareWebpage, one to the moments
 * timeline and one to a chat, and the third opens an SMS draft. titleId and smsTextId let a
 * subclass change only the title and SMS text while reusing the rest.
 */
package com.talletia.cloudservice.yige.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talletia.cloudservice.yige.R;
import com.talletia.cloudservice.yige.base.BaseActivity;

import java.io.ByteArrayOutputStream;

public class HrShareActivity extends BaseActivity {

    /**
     * Created and registered in onCreate; every share sent to WeChat goes through it.
     */
    private IWXAPI wxApi;

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hr_share;
    }

    /** The screen's title; FriendsShareActivity gives its own. */
    protected int titleId() {
        return R.string.share_hr;
    }

    /** The SMS draft's text; FriendsShareActivity gives its own. */
    protected int smsTextId() {
        return R.string.share_hr_str;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ToolbarBuilder.of(this).setBackVisible(true).setTitle(getResources().getString(
                titleId())).apply();
        // Creates the handle and registers it with the same id string; the share methods call
        // sendReq on it later.
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true);
        wxApi.registerApp("WECHAT_APP_ID");
    }

    @OnClick(R.id.share_wechat)
    public void shareWechat() {
        // 2 selects the chat scene in shareWebpage, as would any value other than 1.
        shareWebpage(2);
    }

    @OnClick(R.id.share_friend_scope)
    public void shareFriendScope() {
        shareWebpage(1);
    }

    @OnClick(R.id.share_message)
    public void shareMessage() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // ACTION_VIEW with the mms-sms type asks a messaging app for a new draft, and "sms_body"
        // prefills its text.
        intent.setType("vnd.android-dir/mms-sms");
        intent.putExtra("sms_body", getResources().getString(smsTextId()));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on this device handles the SMS draft; nothing to open.
        }
    }


    private void shareWebpage(int scope) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        // The link, title and description come from string resources, and the logo drawable
        // becomes the thumbnail.
        webpageObject.webpageUrl = getResources().getString(R.string.yige_website_domin);
        WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
        wxMediaMessage.title = getResources().getString(R.string.yige_website_title);
        wxMediaMessage.description = getResources().getString(R.string.yige_website_description);
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.im_yige_website_logo);
        // Converted to PNG bytes, because the card carries the thumbnail as a byte array.
        wxMediaMessage.thumbData = bitmapToBytes(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds, as a string, tags this request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;

        // 1 shares to the moments timeline, anything else to a chat
        if (scope == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        wxApi.sendReq(req);
    }

    private byte[] bitmapToBytes(Bitmap bmp) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
        return bos.toByteArray();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
