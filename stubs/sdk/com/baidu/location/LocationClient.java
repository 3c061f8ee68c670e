// Stand-in for Baidu's location SDK client (no device, no location service here).
// A started client reports one fix on the main thread, read from system properties
// jaldatec.lat / jaldatec.lon / jaldatec.addr (default: a point inside the seeded districts).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    /**
     * Starting reports no fix here until requestLocation; Baidu's start begins locating itself.
     */
    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public int requestLocation() {
        if (!started) return 1;
        final BDLocation location = new BDLocation(
                Double.parseDouble(System.getProperty("jaldatec.lat", "39.9087")),
                Double.parseDouble(System.getProperty("jaldatec.lon", "116.3975")),
                System.getProperty("jaldatec.addr", "北京市东城区长安街1号"));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
                    l.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }
}
