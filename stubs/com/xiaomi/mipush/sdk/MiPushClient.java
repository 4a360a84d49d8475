// Stand-in for Xiaomi push SDK: registerPush gives a reg id, and deliverNotificationClick a tapped
// notification's extras, to the app's PushMessageReceiver (a broadcast to the app's package with
// action com.xiaomi.mipush.RECEIVE_MESSAGE, as the manifest declares it).
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String EXTRA_COMMAND = "mipush_command";
    static final String EXTRA_MESSAGE = "mipush_message";

    private static volatile String regId;

    public static void registerPush(Context context, String appId, String appKey) {
        if (regId == null) {
            // The reg id is a random UUID made on the device and kept until unregisterPush.
            // Xiaomi's SDK gets its reg id from its push servers.
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        send(context, new Intent(ACTION_RECEIVE_MESSAGE).putExtra(EXTRA_COMMAND,
                new MiPushCommandMessage(COMMAND_REGISTER, Collections.singletonList(regId), 0L)));
    }

    public static void unregisterPush(Context context) {
        regId = null;
    }

    /** The user taps a notification that carries extra: false when push is not registered. */
    public static boolean deliverNotificationClick(Context context, Map<String, String> extra) {
        if (regId == null) {
            return false;
        }
        send(context, new Intent(ACTION_RECEIVE_MESSAGE).putExtra(EXTRA_MESSAGE, new MiPushMessage(extra)));
        return true;
    }

    private static void send(Context context, Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
