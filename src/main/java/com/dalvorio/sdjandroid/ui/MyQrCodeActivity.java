package com.dalvorio.sdjandroid.ui;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The user's invitation code screen; the share posters ask it which channel the app was installed from.
 */
public class MyQrCodeActivity extends Activity {

    /**
     * True when the manifest's InstallChannel is xiaomi.
     */
    public static boolean channelIsXiaomi(Activity activity) {
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null && "xiaomi".equals(info.metaData.getString("InstallChannel"));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
