/*
 * Wraps the Baidu LocationClient. The constructor sets GPS, bd09ll coordinates, address lookup and
 * a 2000 ms scan span, then registers one listener. startLocate starts the client and asks for a
 * fix, and stopLocate stops it. Each received location goes to the callback given to
 * setLocationCallback; the callback field is read when a fix arrives, so it can be set before or
 * after starting.
 */
package com.jaldatec.network;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jaldatec.base.ApplicationContext;
import com.orhanobut.hawk.Hawk;

public class LocationManager {
    private LocationClient locationClient = null;
    private LocationCallback callback;

    public LocationManager() {
        locationClient = new LocationClient(ApplicationContext.getInstance());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        // A scan span of 2000 ms asks for repeated fixes about every two seconds until stopLocate,
        // so the callback can fire many times per start.
        option.setScanSpan(2000);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // With no callback set, fixes are dropped and "localName" is not stored. When one
                // is set, each fix's address string overwrites the previous Hawk value after the
                // callback returns.
                if (callback != null) {
                    callback.success(location.getLatitude(), location.getLongitude());
                    Hawk.put("localName", location.getAddrStr());
                }
            }
        });
    }

    public void stopLocate() {
        locationClient.stop();
    }


    public void startLocate() {
        locationClient.start();
        locationClient.requestLocation();
    }



    public void setLocationCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public interface LocationCallback {
        void success(double latitude, double longitude);
    }
}
