// Stand-in for Xiaomi push SDK: the app's receiver; MiPushClient's broadcasts reach it and are
// passed to the matching callback.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * In this stub only a "register" command and a message are dispatched, and any message counts as a
 * click, so the pass-through, arrival and command-result callbacks never fire.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Object command = intent.getSerializableExtra(MiPushClient.EXTRA_COMMAND);
        Object message = intent.getSerializableExtra(MiPushClient.EXTRA_MESSAGE);
        if (command instanceof MiPushCommandMessage
                && MiPushClient.COMMAND_REGISTER.equals(((MiPushCommandMessage) command).getCommand())) {
            onReceiveRegisterResult(context, (MiPushCommandMessage) command);
        } else if (message instanceof MiPushMessage) {
            onNotificationMessageClicked(context, (MiPushMessage) message);
        }
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
