package com.dalvorio.sdjandroid.alibaichuan;

/**
 * Values the app shows Taobao's and its own pages.
 */
public class Api {
    /**
     * Put before a web view's user agent, so the app's pages know they run inside the app.
     */
    public static final String UA = "SdjAndroid";
}
