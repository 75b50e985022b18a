package com.dalvorio.sdjandroid.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class Utils {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * True for a tap that comes within 500 ms of the one before.
     */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    /**
     * The app's picture folder (saved posters and goods pictures), created when missing.
     */
    public static File getDCIMDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        return mkdirs(dir != null ? dir : new File(context.getFilesDir(), Environment.DIRECTORY_DCIM));
    }

    /**
     * The app's cache folder for temporary files, created when missing.
     */
    public static File getTempDir(Context context) {
        File dir = context.getExternalCacheDir();
        return mkdirs(dir != null ? dir : context.getCacheDir());
    }

    private static File mkdirs(File dir) {
        dir.mkdirs();
        return dir;
    }
}
