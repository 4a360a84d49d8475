// Stand-in for Getui push SDK: once initialized and given the app's GTIntentService, registers a
// client id and hands it, and every payload given to deliverPayload, to that service on the main thread.
package com.igexin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {
    private static final PushManager instance = new PushManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private boolean running;
    private String clientId;
    private GTIntentService service;

    public static PushManager getInstance() {
        return instance;
    }

    public synchronized void initialize(Context context, Class<?> pushServiceClass) {
        this.context = context.getApplicationContext();
        running = true;
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
        // The client id is a random UUID made on the device and kept for the life of the process.
        // The Getui SDK instead gets its client id by registering with Getui's servers.
        sendClientId();
    }

    public synchronized void registerPushIntentService(Context context, Class<? extends GTIntentService> serviceClass) {
        try {
            service = serviceClass.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create " + serviceClass, e);
        }
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
        sendClientId();
    }

    public synchronized void stopService(Context context) {
        running = false;
    }

    /** A pass-through message from the push server: false when push is not running. */
    public static boolean deliverPayload(final byte[] payload) {
        final PushManager manager = instance;
        synchronized (manager) {
            if (!manager.running || manager.service == null) {
                return false;
            }
            final GTIntentService target = manager.service;
            final Context context = manager.context;
            manager.handler.post(new Runnable() {
                @Override
                public void run() {
                    target.onReceiveMessageData(context, new GTTransmitMessage(payload));
                }
            });
            return true;
        }
    }

    private void sendClientId() {
        if (!running || service == null) {
            return;
        }
        final GTIntentService target = service;
        final Context ctx = context;
        final String id = clientId;
        handler.post(new Runnable() {
            @Override
            public void run() {
                target.onReceiveClientId(ctx, id);
            }
        });
    }
}
