/*
 * Gets a location fix through Baidu's LocationClient and hands it to the listener. The constructor
 * builds the client and registers the listener. Call LocationConfig before startLocation so the
 * client runs with these options.
 */
package com.dalvorio.sdjandroid.present;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dalvorio.sdjandroid.SdjApplication;

/**
 * One location fix through Baidu's location client, reported to the listener.
 */
public class BaiduLocation {
    private final LocationClient locationClient;

    public BaiduLocation(BDAbstractLocationListener listener) {
        // The client is built on the application context, so it holds no activity.
        locationClient = new LocationClient(SdjApplication.context);
        locationClient.registerLocationListener(listener);
    }

    /**
     * Baidu coordinates (bd09ll), GPS on, a single fix.
     */
    public void LocationConfig() {
        LocationClientOption option = new LocationClientOption();
        // bd09ll is Baidu's own latitude and longitude system, which is offset from plain GPS
        // (WGS84) coordinates.
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        option.setScanSpan(0);
        locationClient.setLocOption(option);
    }

    public void startLocation() {
        locationClient.start();
    }

    public void stopLocation() {
        locationClient.stop();
    }
}
