package com.dalvorio.sdjandroid.common.utils;

import android.content.Context;
import android.os.Environment;
import android.os.SystemClock;

import java.io.File;

/**
 * Guard against double taps, and the folders pictures are saved to.
 */
public class Utils {
    private static final long FAST_CLICK_MS = 500;
    private static long lastClickTime = -FAST_CLICK_MS;

    /**
     * True for a tap that follows the previous one within half a second (the screens drop it).
     */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        long gap = now - lastClickTime;
        lastClickTime = now;
        return gap >= 0 && gap < FAST_CLICK_MS;
    }

    /**
     * The app's folder in the shared pictures folder, made when missing.
     */
    public static File getDCIMDir(Context context) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                context.getPackageName());
        dir.mkdirs();
        return dir;
    }

    /**
     * The app's cache folder, for files that are only handed on (shared).
     */
    public static File getTempDir(Context context) {
        return context.getCacheDir();
    }
}
