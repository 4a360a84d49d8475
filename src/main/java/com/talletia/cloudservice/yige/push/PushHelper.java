/*
 * Chooses and starts the push service for the device: Xiaomi devices register with MiPush, and all
 * others start the Getui service and its intent service. One lazily created shared instance also
 * holds the client id and push type that callers store with setPushInfo. The type starts as getui
 * and changes only through setPushInfo.
 */
package com.talletia.cloudservice.yige.push;

import android.app.Activity;
import android.content.Context;

import com.igexin.sdk.PushManager;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.Logger;
import com.talletia.cloudservice.yige.base.AppManager;
import com.talletia.cloudservice.yige.service.GetuiIntentService;
import com.talletia.cloudservice.yige.service.GetuiPushService;
import com.talletia.cloudservice.yige.util.DeviceUtils;
import com.talletia.cloudservice.yige.view.activity.MainActivity;

public class PushHelper {
    public static PushHelper instance;

    private String clientId;

    private String pushType = "getui";

    private PushHelper() {}

    /**
     * Created on the first call and reused after that; the public field instance refers to the
     * same object.
     */
    public static PushHelper getInstance() {
        if (instance == null) {
            instance = new PushHelper();
        }
        return instance;
    }

    private void initGetui(Context context) {
        PushManager.getInstance().initialize(context.getApplicationContext(), GetuiPushService.class);
        PushManager.getInstance().registerPushIntentService(context.getApplicationContext(), GetuiIntentService.class);
    }

    private void stopGetui() {
        // Stops Getui only when AppManager still tracks a MainActivity; otherwise nothing happens.
        Activity activity = AppManager.getInstance().findActivity(MainActivity.class);
        if (activity != null) {
            PushManager.getInstance().stopService(activity);
        }
    }

    private void initXiaomiPush(Context context) {
        MiPushClient.registerPush(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        Logger.disablePushFileLog(context);
    }

    private void resumeXiaomiPush(Context context) {
        MiPushClient.unregisterPush(context);
    }

    // Xiaomi devices use MiPush, all others use Getui
    public void initPush(Context context) {
        if (DeviceUtils.isXiaomi()) {
            initXiaomiPush(context);
        } else {
            initGetui(context.getApplicationContext());
        }
    }

    public void setPushInfo(String clientId, String pushType) {
        this.clientId = clientId;
        this.pushType = pushType;
    }

    public String getPushType() {
        return pushType;
    }

    /**
     * Takes the same device branch as initPush: on Xiaomi it unregisters MiPush, and elsewhere it
     * stops Getui through stopGetui.
     */
    public void resumePush(Context context) {
        if (DeviceUtils.isXiaomi()) {
            resumeXiaomiPush(context);
        } else {
            stopGetui();
        }
    }

    public String getClientId() {
        return clientId;
    }
}
