// Stand-in for the Qiyu customer-service SDK internals (com.qiyukf.basesdk): writes to the Android log.
package com.qiyukf.basesdk.log;

import android.util.Log;

public class LogUtil {
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
