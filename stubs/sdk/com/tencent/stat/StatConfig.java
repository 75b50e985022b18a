// Stand-in for Tencent MTA analytics (com.tencent.stat): takes the settings and records nothing.
package com.tencent.stat;

import android.content.Context;

public class StatConfig {
    public static void setAppKey(Context context, String appKey) {
    }

    public static void setInstallChannel(String channel) {
    }

    public static void setSessionTimoutMillis(int millis) {
    }

    public static void setAutoExceptionCaught(boolean caught) {
    }

    public static void setDebugEnable(boolean debug) {
    }

    public static void setEnableStatService(boolean enable) {
    }
}
