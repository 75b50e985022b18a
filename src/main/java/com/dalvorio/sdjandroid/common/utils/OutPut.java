/*
 * Writes debug log lines under the tag "sdj" or a given tag; a null message logs as "null".
 */
package com.dalvorio.sdjandroid.common.utils;

import android.util.Log;

/**
 * Debug log output of the app.
 */
public class OutPut {

    public static void printl(String msg) {
        Log.d("sdj", String.valueOf(msg));
    }

    public static void logOutput(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
