package com.gallavik.btmandroid.core.Common;

import android.util.Log;

/**
 * Debug log output of the library.
 */
public class OutPut {
    public static void logOutput(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
