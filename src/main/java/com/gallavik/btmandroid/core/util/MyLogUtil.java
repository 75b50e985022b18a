/*
 * Writes verbose log lines; String.valueOf turns a null message into "null".
 */
package com.gallavik.btmandroid.core.util;

import android.util.Log;

public class MyLogUtil {

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
