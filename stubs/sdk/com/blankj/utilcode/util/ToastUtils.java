// Stand-in for AndroidUtilCode (com.blankj.utilcode): the served 1.30.7 is built on AndroidX and its androidx.core resources clash with the support library's in aapt; a long toast over the application context, shown on the main thread from any thread.
package com.blankj.utilcode.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    public static void showLong(final CharSequence text) {
        final Context app = application();
        if (text == null || app == null) {
            return;
        }
        Runnable show = () -> Toast.makeText(app, text, Toast.LENGTH_LONG).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /** The running application, which the calls here do not pass. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
