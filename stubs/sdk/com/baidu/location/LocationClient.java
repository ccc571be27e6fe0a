/*
 * Stand-in for the Baidu Location SDK (com.baidu.location), which no registry serves. Only the
 * members the app calls, plus setLocation.
 *
 * This machine has no position source. The device's position is whatever setLocation was last
 * given (tests set it); until then there is none, and every request reports a failed fix
 * (type 167, no coordinates, no address).
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Asks for the device's position and reports it once per start() to the registered listeners. */
public class LocationClient {

    private static BDLocation devicePosition;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    /** Sets the device's position that later requests report; null means none can be found. */
    public static void setLocation(BDLocation location) {
        devicePosition = location;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    /** The result arrives on the main thread, unless stop() comes first. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation result = locate();
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(result);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation locate() {
        BDLocation position = devicePosition;
        if (position == null) {
            return new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, null, null, null, BDLocation.TYPE_SERVER_ERROR);
        }
        if ("all".equals(option.addrType)) {
            return position;
        }
        return new BDLocation(position.getLatitude(), position.getLongitude(), null, null, null, position.getLocType());
    }
}
