// Stand-in for AndroidUtilCode (com.blankj.utilcode): the served 1.30.7 is built on AndroidX and its androidx.core resources clash with the support library's in aapt; this writes to the Android log.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(Object... contents) {
        Log.d(TAG, join(contents));
    }

    public static void e(Object... contents) {
        Log.e(TAG, join(contents));
    }

    private static String join(Object... contents) {
        if (contents == null) {
            return "null";
        }
        StringBuilder text = new StringBuilder();
        for (Object content : contents) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(content);
        }
        return text.toString();
    }
}
