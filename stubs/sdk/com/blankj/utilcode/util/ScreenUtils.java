// Stand-in for AndroidUtilCode (com.blankj.utilcode): the served 1.30.7 is built on AndroidX and its androidx.core resources clash with the support library's in aapt; the screen size in px.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class ScreenUtils {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
