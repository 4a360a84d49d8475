// Stand-in for Baidu location SDK: reports the position set by setMockPosition to its listeners,
// on the main thread, once per start (and each new position when the scan span is >= 1000 ms).
// Without a position set a started client waits and gets the first position set.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static volatile BDLocation position;
    private static final List<LocationClient> startedClients = new CopyOnWriteArrayList<>();

    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean waiting;

    /**
     * The context is ignored; every fix comes from the shared position set by setMockPosition,
     * never from the device.
     */
    public LocationClient(Context context) {
    }

    /** The device position every client reports from now on. */
    public static void setMockPosition(double latitude, double longitude, String address, String province, String city) {
        BDLocation location = new BDLocation();
        location.latitude = latitude;
        location.longitude = longitude;
        location.address = address;
        location.province = province;
        location.city = city;
        location.locType = BDLocation.TypeNetWorkLocation;
        position = location;
        for (LocationClient client : startedClients) {
            // Polling clients get a fix only when the position changes, not once per scan span as
            // with the SDK; waiting clients get their first fix here.
            if (client.waiting || client.option.scanSpan >= 1000) {
                client.report();
            }
        }
    }

    /** No position: started clients wait. */
    public static void clearMockPosition() {
        position = null;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
        if (!startedClients.contains(this)) {
            startedClients.add(this);
        }
        report();
    }

    public void stop() {
        started = false;
        waiting = false;
        startedClients.remove(this);
    }

    public boolean isStarted() {
        return started;
    }

    private void report() {
        final BDLocation location = position;
        waiting = location == null;
        if (location == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }
}
